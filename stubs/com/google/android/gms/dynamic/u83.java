package com.google.android.gms.dynamic;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Stand-in for RxJava's Single, handing on to io.reactivex.Single. */
public final class u83<T> {
    private final Single<T> s;

    public u83(Callable<T> work) {
        this(Single.fromCallable(work));
    }

    private u83(Single<T> s) {
        this.s = s;
    }

    // subscribeOn
    public u83<T> e(Scheduler scheduler) {
        return new u83<>(s.subscribeOn(scheduler));
    }

    // observeOn
    public u83<T> a(Scheduler scheduler) {
        return new u83<>(s.observeOn(scheduler));
    }

    public void c(m63<T> observer) {
        s.subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.c(new s63(d));
            }

            @Override
            public void onSuccess(T t) {
                observer.d(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }
        });
    }

    public s63 b(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new s63(s.subscribe(onSuccess, onError));
    }
}
