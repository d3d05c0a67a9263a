/*
 * Supplies Retrofit's default body converters. A response type is matched by its exact class to a
 * streaming, buffering, Void or Unit converter, and a request body that is a RequestBody is passed
 * through unchanged. Each converter is a stateless shared INSTANCE; the only state is
 * checkForUnit, which a failed lookup of Unit turns off for this factory.
 */
package com.google.android.gms.dynamic;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class BuiltInConverters extends Converter.Factory {
    /**
     * Kept per factory instance; it starts true and the code only ever sets it to false.
     */
    public boolean checkForUnit = true;

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Types are compared by identity, so only the exact class ResponseBody matches here, not a
        // subclass or a parameterized type.
        if (type == ResponseBody.class) {
            // Bodies marked with @Streaming are passed through unread; others are read and closed.
            boolean isStreaming = false;
            for (final Annotation annotation : annotations) {
                if (annotation instanceof Streaming) {
                    isStreaming = true;
                    break;
                }
            }
            return isStreaming ? StreamingConverter.INSTANCE : BufferingConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        // After the first NoClassDefFoundError checkForUnit stays false, so later lookups skip the Unit
        // check instead of failing again.
        if (checkForUnit) {
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                // Unit is not available at runtime; stop checking for it.
                checkForUnit = false;
            }
        }
        // Null means this factory does not handle the type.
        return null;
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] extraAnnotations, Retrofit retrofit) {
        // Subtypes of RequestBody are accepted as well as RequestBody itself.
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }

        return null;
    }

    /**
     * An identity converter: the RequestBody given is the one sent.
     */
    public static final class RequestBodyConverter implements Converter {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public Object convert(Object value) {
            // The cast only checks the type; the same object is returned.
            return (RequestBody) value;
        }
    }

    public static final class ToStringConverter implements Converter {

        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public Object convert(Object value) {
            return value.toString();
        }
    }

    public static final class StreamingConverter implements Converter {

        public static final StreamingConverter INSTANCE = new StreamingConverter();

        @Override
        public Object convert(Object value) {
            // The body is returned unread and left open.
            return (ResponseBody) value;
        }
    }

    /**
     * Chosen for a Void result type.
     */
    public static final class VoidConverter implements Converter {

        public static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public Object convert(Object value) {
            ((ResponseBody) value).close();
            // The body is closed without being read, so a Void result is always null.
            return null;
        }
    }

    public static final class BufferingConverter implements Converter {

        public static final BufferingConverter INSTANCE = new BufferingConverter();

        @Override
        public Object convert(Object value) {
            ResponseBody body = (ResponseBody) value;
            try {
                // The body is closed even when reading it throws.
                return RetrofitUtils.buffer(body);
            } finally {
                body.close();
            }
        }
    }

    /**
     * Chosen for a Kotlin Unit result type, and reachable only while checkForUnit is true.
     */
    public static final class UnitConverter implements Converter {

        public static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public Object convert(Object value) {
            ((ResponseBody) value).close();
            // The body is closed unread and the shared Unit.INSTANCE value is returned.
            return Unit.INSTANCE;
        }
    }
}
