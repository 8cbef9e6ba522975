package ioutil;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/** Stand-in for a disguised name of kotlin.io.ByteStreamsKt: copy hands on to copyTo. */
public final class Streams {
    private Streams() {
    }

    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
