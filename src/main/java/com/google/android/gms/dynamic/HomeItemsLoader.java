/*
 * Keeps one loader per application object and one HomeItems per loader, created on first request.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.AppObject;

import io.reactivex.Single;

/** Loads the saved home-screen items once per application; load() does it on a subscriber's thread. */
public final class HomeItemsLoader {
    private static HomeItemsLoader instance;
    private final AppObject application = AppObject.instance;
    private HomeItems items;

    public static synchronized HomeItemsLoader get() {
        // If AppObject.instance has changed since the current loader was made, a fresh loader
        // replaces it, so the items are read again.
        if (instance == null || instance.application != AppObject.instance) instance = new HomeItemsLoader();
        return instance;
    }

    public synchronized HomeItems items() {
        if (items == null) items = new HomeItems();
        return items;
    }

    public Single<HomeItems> load() {
        // Nothing is read until subscription; items() then runs on the subscriber's thread.
        return Single.fromCallable(this::items);
    }
}
