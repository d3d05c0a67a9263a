/*
 * Wraps HomeActivity.showHomeItems as an RxJava Action, so the end of a stream can redraw the
 * saved desktop and taskbar entries; before the items have loaded, the redraw does nothing.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Redraws the desktop and taskbar. */
public final class RedrawHome implements Action {
    private final HomeActivity activity;

    public RedrawHome(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showHomeItems();
    }
}
