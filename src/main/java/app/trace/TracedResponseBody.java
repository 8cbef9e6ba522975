/*
 * Response body wrapper whose source counts bytes as the caller reads them and passes progress to
 * the tracker. Length and media type come from the delegate.
 */
package app.trace;

import okio.BufferedSource;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class TracedResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public BufferedSource source;
    public final ResponseTraceListener tracker;

    public TracedResponseBody(ResponseBody delegate, ResponseTraceListener listener) {
        this.delegate = delegate;
        this.tracker = listener;
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        // The source is built once and cached, so every caller shares one buffer and one running
        // total.
        if (this.source == null) {
            this.source = Okio.buffer(new ByteCountingSource(this, this.delegate.source()));
        }
        return this.source;
    }
}
