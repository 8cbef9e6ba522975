/*
 * Forwards each write to the wrapped sink, then reports the running byte count and the content
 * length to the owning request body's tracker.
 */
package app.trace;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

import java.io.IOException;

public final class ByteCountingSink extends ForwardingSink {
    public final TracedRequestBody requestBody;
    public long totalBytes = 0L;
    public long contentLength = 0L;

    public ByteCountingSink(TracedRequestBody tracedRequestBody, BufferedSink sink) {
        super(sink);
        this.requestBody = tracedRequestBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // The count is taken after the delegate write, so a write that throws is never counted.
        super.write(source, byteCount);
        // contentLength is a 0 sentinel: it is filled with the delegate's content length on the
        // first write.
        if (this.contentLength == 0L) {
            this.contentLength = this.requestBody.delegate.contentLength();
        }
        this.totalBytes += byteCount;
        // A 20000-byte body written as 8192, 8192 and 3616 bytes reports 8192, 16384 and then
        // 20000, each against 20000.
        this.requestBody.tracker.run(this.totalBytes, this.contentLength);
    }
}
