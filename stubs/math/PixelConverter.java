package math;

/** Stand-in for a disguised name of kotlin.math.MathKt (see rounding.PixelConverter). */
public final class PixelConverter extends rounding.PixelConverter {
}
