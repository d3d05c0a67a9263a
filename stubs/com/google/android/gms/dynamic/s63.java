package com.google.android.gms.dynamic;

import io.reactivex.disposables.Disposable;

/** Stand-in for RxJava's Disposable: a subscription that can be disposed. */
public final class s63 {
    public final Disposable a;

    public s63(Disposable a) {
        this.a = a;
    }
}
