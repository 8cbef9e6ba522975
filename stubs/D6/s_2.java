package D6;

import kotlin.collections.CollectionsKt;

/** Stand-in for the minified name of kotlin.collections.CollectionsKt: Y hands on to first(Iterable). */
public final class s_2 {
    private s_2() {
    }

    public static <T> T Y(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }
}
