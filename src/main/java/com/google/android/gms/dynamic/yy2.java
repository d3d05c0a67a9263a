package com.google.android.gms.dynamic;

import android.content.ComponentName;

/** App helpers: c gives the app's launcher component. */
public final class yy2 {
    public static ComponentName c(oy2 app) {
        return new ComponentName(app.b, app.c);
    }
}
