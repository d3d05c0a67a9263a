/*
 * Turns an AppEntry into the ComponentName built from its package and class names.
 */
package com.google.android.gms.dynamic;

import android.content.ComponentName;

/** App helpers. */
public final class AppHelper {
    public static ComponentName component(AppEntry app) {
        return new ComponentName(app.packageName, app.className);
    }
}
