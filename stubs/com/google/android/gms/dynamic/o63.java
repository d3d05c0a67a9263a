package com.google.android.gms.dynamic;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxAndroid's AndroidSchedulers: a() runs work on the main looper. */
public final class o63 {
    public static Scheduler a() {
        return Schedulers.from(work -> new Handler(Looper.getMainLooper()).post(work));
    }
}
