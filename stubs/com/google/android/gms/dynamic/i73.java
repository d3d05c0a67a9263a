package com.google.android.gms.dynamic;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Stand-in for RxJava's Functions: d is the error consumer that reports to RxJavaPlugins. */
public final class i73 {
    public static final Consumer<Throwable> d = Functions.ERROR_CONSUMER;
}
