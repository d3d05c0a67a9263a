package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Removes an app from the taskbar and the desktop, and saves them. */
public final class ll2 implements Action {
    private final oy2 a;

    public ll2(HomeActivity activity, oy2 app) {
        a = app;
    }

    @Override
    public void run() {
        yx2.f().b().d(yy2.c(a).flattenToString());
    }
}
