package com.google.android.gms.dynamic;

import io.reactivex.functions.Action;

/** The background step before the desktop comes back: the saved items are loaded if they were not yet. */
public final class rk2 implements Action {
    public static final rk2 a = new rk2();

    @Override
    public void run() {
        yx2.f().b();
    }
}
