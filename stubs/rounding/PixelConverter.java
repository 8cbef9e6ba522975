package rounding;

/** Stand-in for a disguised name of kotlin.math.MathKt: roundToInt hands on to it. */
public class PixelConverter {
    protected PixelConverter() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
