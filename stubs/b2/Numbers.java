package b2;

/** Stand-in for a disguised name of media3's Util: clamp is constrainValue(long, long, long). */
public final class Numbers {
    private Numbers() {
    }

    public static long clamp(long value, long min, long max) {
        return androidx.media3.common.util.Util.constrainValue(value, min, max);
    }
}
