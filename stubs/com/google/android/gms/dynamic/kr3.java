package com.google.android.gms.dynamic;

/** Stand-in for Retrofit, the client that asks converter factories; none of its members is called here. */
public class kr3 {
}
