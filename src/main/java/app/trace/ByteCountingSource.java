/*
 * Counts bytes read through the wrapped source and reports the running total with the response's
 * content length to the owning body's tracker after every read.
 */
package app.trace;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import java.io.IOException;

public final class ByteCountingSource extends ForwardingSource {
    public final TracedResponseBody responseBody;
    public long totalBytes = 0L;
    public long contentLength = 0L;

    public ByteCountingSource(TracedResponseBody tracedResponseBody, BufferedSource source) {
        super(source);
        this.responseBody = tracedResponseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        if (this.contentLength == 0L) {
            this.contentLength = this.responseBody.delegate.contentLength();
        }
        // At end of stream read returns -1, which is not counted, yet the tracker is still called,
        // so the final total is reported once more.
        if (bytesRead != -1L) {
            this.totalBytes += bytesRead;
        }
        this.responseBody.tracker.run(this.totalBytes, this.contentLength);
        return bytesRead;
    }
}
