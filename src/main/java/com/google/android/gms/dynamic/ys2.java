package com.google.android.gms.dynamic;

import com.selsalor.computerlauncher.customview.WindowExploreView;

import io.reactivex.functions.Consumer;

/** Hands the loaded home-screen items to the explorer window. */
public final class ys2 implements Consumer<yc2> {
    private final WindowExploreView a;

    public ys2(WindowExploreView window) {
        a = window;
    }

    @Override
    public void accept(yc2 items) {
        a.itemHelper = items;
    }
}
