package com.google.android.gms.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class lq3Test {
    private final lq3 factory = new lq3();
    private final Annotation[] none = new Annotation[0];

    private final boolean[] shut = {false};

    @ms3
    private static void streamed() {
    }

    // a body that notes when it is closed, and whose reading fails when asked
    private ch3 body(String text, boolean failing) {
        shut[0] = false;
        return new ch3(ResponseBody.create(null, -1, Okio.buffer(new ForwardingSource(new Buffer().writeUtf8(text)) {
            @Override
            public long read(Buffer sink, long count) throws IOException {
                if (failing) throw new IOException("broken");
                return super.read(sink, count);
            }

            @Override
            public void close() {
                shut[0] = true;
            }
        })));
    }

    @Test
    public void responseBodies() throws Exception {
        ch3 copy = (ch3) factory.b(ch3.class, none, null).a(body("hello", false));
        assertTrue(shut[0]);
        assertEquals("hello", copy.a.string());
        uq3 buffering = factory.b(ch3.class, none, null);
        ch3 broken = body("x", true);
        assertThrows(RuntimeException.class, () -> buffering.a(broken));
        assertTrue(shut[0]);

        Annotation[] streaming = getClass().getDeclaredMethod("streamed").getAnnotations();
        ch3 open = body("s", false);
        assertSame(open, factory.b(ch3.class, streaming, null).a(open));
        assertFalse(shut[0]);

        assertNull(factory.b(Void.class, none, null).a(body("v", false)));
        assertTrue(shut[0]);
        assertSame(ua3.a, factory.b(ua3.class, none, null).a(body("u", false)));
        assertTrue(shut[0]);
        assertNull(factory.b(String.class, none, null));
    }

    @Test
    public void requestBodies() {
        assertSame(lq3.b.a, factory.a(zg3.class, none, none, null));
        assertSame(lq3.b.a, factory.a(new zg3(null) { }.getClass(), none, none, null));
        assertNull(factory.a(String.class, none, none, null));
    }
}
