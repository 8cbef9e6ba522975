package collections;

import java.util.List;

/** Stand-in for a disguised name of kotlin's CollectionsKt: each member hands on to it. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
