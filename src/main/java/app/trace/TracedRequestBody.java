/*
 * Request body wrapper that keeps the delegate's length and media type. When writing, it routes
 * the bytes through a ByteCountingSink so the tracker sees upload progress.
 */
package app.trace;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class TracedRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final TraceListener tracker;

    public TracedRequestBody(RequestBody delegate, TraceListener traceListener) {
        this.delegate = delegate;
        this.tracker = traceListener;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // Buffers and the Android Studio profiler's stream tracker are written to without counting.
        if (this.tracker == null || (sink instanceof Buffer) || sink.toString().contains("com.android.tools.profiler.support.network.HttpTracker$OutputStreamTracker")) {
            this.delegate.writeTo(sink);
            return;
        }
        // The counting sink sits beneath the buffer, so bytes are counted as the buffer flushes
        // them to the real sink.
        BufferedSink bufferedSink = Okio.buffer(new ByteCountingSink(this, sink));
        this.delegate.writeTo(bufferedSink);
        // Closing flushes any bytes still held in the buffer through the counter, so the last
        // progress report reaches the full length.
        bufferedSink.close();
    }
}
