package com.google.android.gms.dynamic;

import android.content.ComponentName;

/** App helpers: c gives the app's launcher component. */
public final class AppHelper {
    public static ComponentName c(AppEntry app) {
        return new ComponentName(app.b, app.c);
    }
}
