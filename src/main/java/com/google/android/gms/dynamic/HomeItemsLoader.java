package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;

import io.reactivex.Single;

/** Loads the saved home-screen items once per application; load() does it on a subscriber's thread. */
public final class HomeItemsLoader {
    private static HomeItemsLoader instance;
    private final AppObject d = AppObject.instance;
    private HomeItems e;

    public static synchronized HomeItemsLoader get() {
        if (instance == null || instance.d != AppObject.instance) instance = new HomeItemsLoader();
        return instance;
    }

    public synchronized HomeItems items() {
        if (e == null) e = new HomeItems();
        return e;
    }

    public Single<HomeItems> load() {
        return Single.fromCallable(this::items);
    }
}
