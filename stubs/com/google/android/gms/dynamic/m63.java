package com.google.android.gms.dynamic;

/** Stand-in for RxJava's SingleObserver: a on error, c on subscribe, d on success. */
public interface m63<T> {
    void a(Throwable e);

    void c(s63 d);

    void d(T t);
}
