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
    public boolean a_4 = true;

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // Bodies marked with @Streaming are passed through unread; others are read and closed.
            boolean isStreaming = false;
            for (final Annotation annotation : annotations) {
                if (annotation instanceof Streaming) {
                    isStreaming = true;
                    break;
                }
            }
            return isStreaming ? c.a : a.a;
        }
        if (type == Void.class) {
            return f.a;
        }
        // After the first NoClassDefFoundError a_4 stays false, so later lookups skip the Unit
        // check instead of failing again.
        if (a_4) {
            try {
                if (type == Unit.class) {
                    return e.a;
                }
            } catch (NoClassDefFoundError e) {
                // Unit is not available at runtime; stop checking for it.
                a_4 = false;
            }
        }
        // Null means this factory does not handle the type.
        return null;
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] extraAnnotations, Retrofit retrofit) {
        Type supportedType = type;
        // Subtypes of RequestBody are accepted as well as RequestBody itself.
        if (RequestBody.class.isAssignableFrom(getRawType(supportedType))) {
            return b.a;
        }

        return null;
    }

    public static final class b implements Converter {
        public static final b a = new b();

        @Override
        public Object convert(Object value) {
            return (RequestBody) value;
        }
    }

    public static final class d implements Converter {

        public static final d a = new d();

        @Override
        public Object convert(Object value) {
            return value.toString();
        }
    }

    public static final class c implements Converter {

        public static final c a = new c();

        @Override
        public Object convert(Object value) {
            // The body is returned unread and left open.
            return (ResponseBody) value;
        }
    }

    public static final class f implements Converter {

        public static final f a = new f();

        @Override
        public Object convert(Object value) {
            ((ResponseBody) value).close();
            // The body is closed without being read, so a Void result is always null.
            return null;
        }
    }

    public static final class a implements Converter {

        public static final BuiltInConverters.a a = new BuiltInConverters.a();

        @Override
        public Object convert(Object value) {
            ResponseBody body = (ResponseBody) value;
            try {
                // The body is closed even when reading it throws.
                return mr3.a(body);
            } finally {
                body.close();
            }
        }
    }

    public static final class e implements Converter {

        public static final e a = new e();

        @Override
        public Object convert(Object value) {
            ((ResponseBody) value).close();
            // The body is closed unread and the shared Unit.INSTANCE value is returned.
            return Unit.INSTANCE;
        }
    }
}
