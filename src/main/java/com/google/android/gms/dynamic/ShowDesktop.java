package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Shows the desktop again: closes the start menu and redraws the desktop and taskbar. */
public final class ShowDesktop implements Action {
    private final HomeActivity a;

    public ShowDesktop(HomeActivity activity) {
        a = activity;
    }

    @Override
    public void run() {
        a.closeStartMenu(null);
        a.showHomeItems();
    }
}
