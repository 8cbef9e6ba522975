package app.trace;

import E7.E_2;
import E7.w_2;

import m7.F_2;
import m7.x_2;

public final class TracedResponseBody extends F_2 {
    public final F_2 delegate;
    public E_2 source;
    public final ResponseTraceListener tracker;

    public TracedResponseBody(F_2 delegate, ResponseTraceListener listener) {
        this.delegate = delegate;
        this.tracker = listener;
    }

    @Override
    public final long b() {
        return this.delegate.b();
    }

    @Override
    public final x_2 c() {
        return this.delegate.c();
    }

    /**
     * The source is created once and cached so the byte count is not restarted by repeated calls.
     */
    @Override
    public final E7.h_2 g() {
        if (this.source == null) {
            this.source = w_2.b(new ByteCountingSource(this, this.delegate.g()));
        }
        return this.source;
    }
}
