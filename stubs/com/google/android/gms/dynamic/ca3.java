package com.google.android.gms.dynamic;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxJava's Schedulers: c is the io scheduler. */
public final class ca3 {
    public static final Scheduler c = Schedulers.io();
}
