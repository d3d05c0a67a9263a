/*
 * A stateless Action whose run makes sure the application's HomeItems exist, reading them from the
 * settings only on first use.
 */
package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

/** The background step before the desktop comes back: the saved items are loaded if they were not yet. */
public final class LoadHomeItems implements Action {
    public static final LoadHomeItems INSTANCE = new LoadHomeItems();

    @Override
    public void run() {
        HomeItemsLoader.get().items();
    }
}
