package com.google.android.gms.dynamic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.Buffer;

/** Stand-in for Retrofit's utilities: g gives a type's raw class, a a buffered copy of a body. */
public final class mr3 {
    public static Class<?> g(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return g(((ParameterizedType) type).getRawType());
        return Object.class;
    }

    public static ch3 a(ch3 body) {
        try {
            Buffer copy = new Buffer();
            body.a.source().readAll(copy);
            return new ch3(ResponseBody.create(body.a.contentType(), copy.size(), copy));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
