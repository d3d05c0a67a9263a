package com.google.android.gms.dynamic;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class lq3 extends uq3.a {
    public boolean a_4 = true;

    @Override
    @Nullable
    public uq3<ch3, ?> b(Type type, Annotation[] annotations, kr3 retrofit) {
        if (type == ch3.class) {
            // Bodies marked with ms3 are passed through unread; others are read and closed.
            boolean isStreaming = false;
            for (final Annotation annotation : annotations) {
                if (annotation instanceof ms3) {
                    isStreaming = true;
                    break;
                }
            }
            return isStreaming ? c.a : a.a;
        }
        if (type == Void.class) {
            return f.a;
        }
        // After the first NoClassDefFoundError a_4 stays false, so later lookups skip the ua3
        // check instead of failing again.
        if (a_4) {
            try {
                if (type == ua3.class) {
                    return e.a;
                }
            } catch (NoClassDefFoundError e) {
                // ua3 is not available at runtime; stop checking for it.
                a_4 = false;
            }
        }
        // Null means this factory does not handle the type.
        return null;
    }

    @Override
    @Nullable
    public uq3<?, zg3> a(Type type, Annotation[] annotations, Annotation[] extraAnnotations, kr3 retrofit) {
        Type supportedType = type;
        // Subtypes of zg3 are accepted as well as zg3 itself.
        if (zg3.class.isAssignableFrom(mr3.g(supportedType))) {
            return b.a;
        }

        return null;
    }

    public static final class b implements uq3 {
        public static final b a = new b();

        @Override
        public Object a(Object value) {
            return (zg3) value;
        }
    }

    public static final class d implements uq3 {

        public static final d a = new d();

        @Override
        public Object a(Object value) {
            return value.toString();
        }
    }

    public static final class c implements uq3 {

        public static final c a = new c();

        @Override
        public Object a(Object value) {
            // The body is returned unread and left open.
            return (ch3) value;
        }
    }

    public static final class f implements uq3 {

        public static final f a = new f();

        @Override
        public Object a(Object value) {
            ((ch3) value).close();
            // The body is closed without being read, so a Void result is always null.
            return null;
        }
    }

    public static final class a implements uq3 {

        public static final lq3.a a = new lq3.a();

        @Override
        public Object a(Object value) {
            ch3 body = (ch3) value;
            try {
                // The body is closed even when reading it throws.
                return mr3.a(body);
            } finally {
                body.close();
            }
        }
    }

    public static final class e implements uq3 {

        public static final e a = new e();

        @Override
        public Object a(Object value) {
            ((ch3) value).close();
            // The body is closed unread and the shared ua3.a value is returned.
            return ua3.a;
        }
    }
}
