package Z6;

/** Stand-in for the minified name of kotlin.text.StringsKt: {@code h0} hands on to isBlank. */
public final class p_2 {
    private p_2() {
    }

    public static boolean h0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
