package com.google.android.gms.dynamic;

/** Stand-in for kotlin.Unit: a is its only value. */
public final class ua3 {
    public static final ua3 a = new ua3();

    private ua3() {
    }
}
