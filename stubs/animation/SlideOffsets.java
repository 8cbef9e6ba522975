package animation;

import kotlin.jvm.functions.Function1;

/** Stand-in for the default initialOffset of slideIntoContainer ({ it }): FULL. */
public final class SlideOffsets {
    public static final Function1<Integer, Integer> FULL = s.p_2.b;

    private SlideOffsets() {
    }
}
