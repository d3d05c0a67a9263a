package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;

import io.reactivex.Single;

/** Loads the saved home-screen items once per application; c() does it on a subscriber's thread. */
public final class HomeItemsLoader {
    private static HomeItemsLoader a;
    private final AppObject d = AppObject.p;
    private HomeItems e;

    public static synchronized HomeItemsLoader f() {
        if (a == null || a.d != AppObject.p) a = new HomeItemsLoader();
        return a;
    }

    public synchronized HomeItems b() {
        if (e == null) e = new HomeItems();
        return e;
    }

    public Single<HomeItems> c() {
        return Single.fromCallable(this::b);
    }
}
