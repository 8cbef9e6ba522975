package text;

import kotlin.text.StringsKt;

/** Stand-in for a disguised name of kotlin.text.StringsKt: startsWith hands on to it. */
public final class StringPrefix {
    private StringPrefix() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
