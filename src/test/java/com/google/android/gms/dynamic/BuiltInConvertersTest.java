/*
 * Checks BuiltInConverters. Plain ResponseBody results are buffered into a copy and the original
 * is closed, even when reading fails. A @Streaming method's body is returned unchanged and left
 * open. Void and Unit results close the body and yield null or Unit.INSTANCE. String gets no
 * converter. For requests, RequestBody and its subclasses share one converter instance.
 */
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

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Converter;
import retrofit2.http.Streaming;

public class BuiltInConvertersTest {
    private final BuiltInConverters factory = new BuiltInConverters();
    private final Annotation[] none = new Annotation[0];

    /**
     * An array so that the anonymous source can record the close in a value the test can read.
     */
    private final boolean[] shut = {false};

    @Streaming
    private static void streamed() {
    }

    // a body that notes when it is closed, and whose reading fails when asked
    private ResponseBody body(String text, boolean failing) {
        // Reset for each new body, so each check sees only that body's close.
        shut[0] = false;
        // Null content type and length -1, meaning unknown length.
        return ResponseBody.create(null, -1, Okio.buffer(new ForwardingSource(new Buffer().writeUtf8(text)) {
            @Override
            public long read(Buffer sink, long count) throws IOException {
                if (failing) throw new IOException("broken");
                return super.read(sink, count);
            }

            @Override
            public void close() {
                // Records the close instead of forwarding it.
                shut[0] = true;
            }
        }));
    }

    @Test
    public void responseBodies() throws Exception {
        ResponseBody copy = (ResponseBody) factory.responseBodyConverter(ResponseBody.class, none, null).convert(body("hello", false));
        // The original is already closed, yet the copy still reads "hello", so the content was
        // buffered before closing.
        assertTrue(shut[0]);
        assertEquals("hello", copy.string());
        Converter buffering = factory.responseBodyConverter(ResponseBody.class, none, null);
        ResponseBody broken = body("x", true);
        // A read failure must surface as a RuntimeException, and the original body must still be
        // closed.
        assertThrows(RuntimeException.class, () -> buffering.convert(broken));
        assertTrue(shut[0]);

        Annotation[] streaming = getClass().getDeclaredMethod("streamed").getAnnotations();
        ResponseBody open = body("s", false);
        // Returned as the same instance and left open, so it can still be streamed.
        assertSame(open, factory.responseBodyConverter(ResponseBody.class, streaming, null).convert(open));
        assertFalse(shut[0]);

        assertNull(factory.responseBodyConverter(Void.class, none, null).convert(body("v", false)));
        assertTrue(shut[0]);
        assertSame(Unit.INSTANCE, factory.responseBodyConverter(Unit.class, none, null).convert(body("u", false)));
        assertTrue(shut[0]);
        // No built-in converter exists for String, so the factory returns null.
        assertNull(factory.responseBodyConverter(String.class, none, null));
    }

    @Test
    public void requestBodies() {
        assertSame(BuiltInConverters.RequestBodyConverter.INSTANCE, factory.requestBodyConverter(RequestBody.class, none, none, null));
        // A concrete subclass produced by RequestBody.create also gets the shared instance.
        assertSame(BuiltInConverters.RequestBodyConverter.INSTANCE, factory.requestBodyConverter(RequestBody.create(null, "").getClass(), none, none, null));
        assertNull(factory.requestBodyConverter(String.class, none, none, null));
    }
}
