/*
 * RxJava Action that first hides the start menu with its fade and then rebuilds the desktop and
 * taskbar from the activity's loaded items.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Shows the desktop again: closes the start menu and redraws the desktop and taskbar. */
public final class ShowDesktop implements Action {
    private final HomeActivity activity;

    public ShowDesktop(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // closeStartMenu never reads its view argument, so passing null is enough.
        activity.closeStartMenu(null);
        activity.showHomeItems();
    }
}
