package com.google.android.gms.dynamic;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Stand-in for Retrofit's Converter: a converts one value; uq3.a stands for its Factory. */
public interface uq3<F, T> {
    T a(F value);

    abstract class a {
        // The converter for a response body of this type, or null when this factory has none.
        public uq3<ch3, ?> b(Type type, Annotation[] annotations, kr3 retrofit) {
            return null;
        }

        // The converter to a request body from this type, or null when this factory has none.
        public uq3<?, zg3> a(Type type, Annotation[] annotations, Annotation[] extraAnnotations, kr3 retrofit) {
            return null;
        }
    }
}
