package text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stand-in for a disguised name of kotlin.text.StringsKt: contains and split hand on to it (split's
 * limit is passed on, the mask only says which arguments were left at their defaults).
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
