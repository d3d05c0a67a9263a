/*
 * RxJava consumer that stores the loaded HomeItems in the explorer window's itemHelper field when
 * the load delivers them; nothing else is done with them here.
 */
package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import io.reactivex.functions.Consumer;

/** Hands the loaded home-screen items to the explorer window. */
public final class SetItemHelper implements Consumer<HomeItems> {
    private final WindowExploreView window;

    public SetItemHelper(WindowExploreView window) {
        this.window = window;
    }

    @Override
    public void accept(HomeItems items) {
        window.itemHelper = items;
    }
}
