package app.trace;

import E7.n_2;

import java.io.IOException;

/**
 * Counts bytes written and notifies the listener after every write, including zero-length ones.
 */
public final class ByteCountingSink extends n_2 {
    public final TracedRequestBody requestBody;
    public long totalBytes = 0L;
    public long startTime = 0L;

    public ByteCountingSink(TracedRequestBody tracedRequestBody, E7.g_2 sink) {
        super(sink);
        this.requestBody = tracedRequestBody;
    }

    @Override
    public final void o(E7.f_2 source, long byteCount) throws IOException {
        super.o(source, byteCount);
        // startTime is a 0 sentinel, but it is filled with the delegate's content length rather
        // than a time.
        if (this.startTime == 0L) {
            this.startTime = this.requestBody.delegate.a();
        }
        this.totalBytes += byteCount;
        this.requestBody.tracker.run();
    }
}
