package T6;

/** Stand-in for the minified name of kotlin.math.MathKt: b is roundToInt(Float). */
public final class a_2 {
    private a_2() {
    }

    public static int b(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
