package s;

import kotlin.jvm.functions.Function1;

/** Stand-in for the default initialOffset of slideIntoContainer ({ it }): b. */
public final class p_2 {
    public static final Function1<Integer, Integer> b = offset -> offset;

    private p_2() {
    }
}
