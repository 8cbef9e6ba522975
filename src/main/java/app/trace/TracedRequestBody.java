package app.trace;

import E7.D_2;
import E7.w_2;

import java.io.IOException;

import m7.C_2;
import m7.x_2;

/**
 * Request body wrapper that forwards length and media type to the delegate.
 */
public final class TracedRequestBody extends C_2 {
    public final C_2 delegate;
    public final TraceListener tracker;

    public TracedRequestBody(C_2 delegate, TraceListener traceListener) {
        this.delegate = delegate;
        this.tracker = traceListener;
    }

    @Override
    public final long a() throws IOException {
        return this.delegate.a();
    }

    @Override
    public final x_2 b() {
        return this.delegate.b();
    }

    @Override
    public final void d(E7.g_2 sink) throws IOException {
        // Buffers and the Android Studio profiler's stream tracker are written to without counting.
        if (this.tracker == null || (sink instanceof E7.f_2) || sink.toString().contains("com.android.tools.profiler.support.network.HttpTracker$OutputStreamTracker")) {
            this.delegate.d(sink);
            return;
        }
        D_2 bufferedSink = w_2.a(new ByteCountingSink(this, sink));
        this.delegate.d(bufferedSink);
        // Closing flushes buffered bytes through the counting sink so every byte is counted.
        bufferedSink.close();
    }
}
