package com.google.android.gms.dynamic;

import okhttp3.RequestBody;

/** Stand-in for a request body, handing on to okhttp3.RequestBody. */
public class zg3 {
    public final RequestBody a;

    public zg3(RequestBody body) {
        a = body;
    }
}
