package com.google.android.gms.dynamic;

import java.io.Closeable;

import okhttp3.ResponseBody;

/** Stand-in for a response body, handing on to okhttp3.ResponseBody. */
public class ch3 implements Closeable {
    public final ResponseBody a;

    public ch3(ResponseBody body) {
        a = body;
    }

    @Override
    public void close() {
        a.close();
    }
}
