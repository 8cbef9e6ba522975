package E7;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/** Stand-in for the minified name of okio.Okio: a is buffer(Sink), b is buffer(Source). */
public final class w_2 {
    private w_2() {
    }

    public static BufferedSink a(Sink sink) {
        return Okio.buffer(sink);
    }

    public static BufferedSource b(Source source) {
        return Okio.buffer(source);
    }
}
