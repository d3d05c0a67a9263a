package com.google.android.gms.dynamic;

/** String helpers. */
public final class ct {
    public static StringBuilder s(String start) {
        return new StringBuilder(start);
    }

    // appends b to a and tells whether the whole equals c
    public static boolean B(StringBuilder a, String b, String c) {
        return a.append(b).toString().equals(c);
    }
}
