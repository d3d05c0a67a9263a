package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;

import io.reactivex.Single;

/** Loads the saved home-screen items once per application; c() does it on a subscriber's thread. */
public final class yx2 {
    private static yx2 a;
    private final AppObject d = AppObject.p;
    private yc2 e;

    public static synchronized yx2 f() {
        if (a == null || a.d != AppObject.p) a = new yx2();
        return a;
    }

    public synchronized yc2 b() {
        if (e == null) e = new yc2();
        return e;
    }

    public Single<yc2> c() {
        return Single.fromCallable(this::b);
    }
}
