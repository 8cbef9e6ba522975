package strings;

/** Stand-in for a disguised name of kotlin's string concatenation (Intrinsics.stringPlus): a + b. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }
}
