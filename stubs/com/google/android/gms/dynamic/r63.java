package com.google.android.gms.dynamic;

import io.reactivex.disposables.CompositeDisposable;

/** Stand-in for RxJava's CompositeDisposable: c adds a subscription, d disposes them all. */
public final class r63 {
    private final CompositeDisposable a = new CompositeDisposable();

    public void c(s63 d) {
        a.add(d.a);
    }

    public void d() {
        a.dispose();
    }
}
