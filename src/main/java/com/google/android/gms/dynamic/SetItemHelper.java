package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import io.reactivex.functions.Consumer;

/** Hands the loaded home-screen items to the explorer window. */
public final class SetItemHelper implements Consumer<HomeItems> {
    private final WindowExploreView a;

    public SetItemHelper(WindowExploreView window) {
        a = window;
    }

    @Override
    public void accept(HomeItems items) {
        a.itemHelper = items;
    }
}
