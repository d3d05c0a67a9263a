/*
 * Reads a whole body into memory and returns a new body with the same content type; a read failure
 * is thrown as UncheckedIOException, where Retrofit's own helper throws IOException.
 */
package com.google.android.gms.dynamic;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;
import okio.Buffer;

/** Stand-in for Retrofit's package-private utility: buffer gives a buffered copy of a body. */
public final class RetrofitUtils {
    public static ResponseBody buffer(ResponseBody body) {
        try {
            Buffer copy = new Buffer();
            body.source().readAll(copy);
            return ResponseBody.create(body.contentType(), copy.size(), copy);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
