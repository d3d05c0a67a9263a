/*
 * An RxJava Action that drops one app from the shared item collection of HomeItemsLoader, keyed by
 * its flattened component name.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.activity.HomeActivity;

import io.reactivex.functions.Action;

/** Removes an app from the taskbar and the desktop, and saves them. */
public final class RemoveApp implements Action {
    private final AppEntry app;

    /**
     * The activity argument is not stored; only the app is kept.
     */
    public RemoveApp(HomeActivity activity, AppEntry app) {
        this.app = app;
    }

    @Override
    public void run() {
        // The key is the "package/class" string from AppHelper.component(app), the same form
        // HomeActivity stores with flattenToString for desktop and taskbar apps.
        HomeItemsLoader.get().items().remove(AppHelper.component(app).flattenToString());
    }
}
