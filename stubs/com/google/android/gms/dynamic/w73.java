package com.google.android.gms.dynamic;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

/** Stand-in for RxJava's Completable made from an action, handing on to io.reactivex.Completable. */
public final class w73 {
    private final Completable s;

    public w73(Action work) {
        this(Completable.fromAction(work));
    }

    private w73(Completable s) {
        this.s = s;
    }

    // subscribeOn
    public w73 g(Scheduler scheduler) {
        return new w73(s.subscribeOn(scheduler));
    }

    // observeOn
    public w73 a(Scheduler scheduler) {
        return new w73(s.observeOn(scheduler));
    }

    public s63 c(Action onComplete) {
        return new s63(s.subscribe(onComplete));
    }

    public void e(Action onComplete) {
        c(onComplete);
    }
}
