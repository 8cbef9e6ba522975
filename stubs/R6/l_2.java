package R6;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the minified name of kotlin.jvm.internal.Intrinsics. */
public final class l_2 {
    private l_2() {
    }

    /** checkNotNull(value) */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue(value, expression) */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter(value, name) */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
