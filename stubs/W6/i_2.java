package W6;

/** Stand-in for the minified name of kotlin.ranges.RangesKt: I is coerceIn(Float, Float, Float). */
public final class i_2 {
    private i_2() {
    }

    public static float I(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
