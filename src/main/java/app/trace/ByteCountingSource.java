package app.trace;

import E7.o_2;

import java.io.IOException;

/**
 * Counts bytes read; the -1 end-of-stream result is excluded from the total, though the listener
 * still fires on it.
 */
public final class ByteCountingSource extends o_2 {
    public final TracedResponseBody responseBody;
    public long totalBytes = 0L;
    public long startTime = 0L;

    public ByteCountingSource(TracedResponseBody tracedResponseBody, E7.h_2 source) {
        super(source);
        this.responseBody = tracedResponseBody;
    }

    @Override
    public final long r0(E7.f_2 sink, long byteCount) throws IOException {
        long bytesRead = super.r0(sink, byteCount);
        if (this.startTime == 0L) {
            // Stores the response content length using the same 0 sentinel, so a length of 0 is
            // fetched again on later reads.
            this.startTime = this.responseBody.delegate.b();
        }
        if (bytesRead != -1L) {
            this.totalBytes += bytesRead;
        }
        this.responseBody.tracker.run();
        return bytesRead;
    }
}
