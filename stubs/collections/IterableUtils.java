package collections;

import java.util.List;

/**
 * Stand-in for disguised names of kotlin.collections.CollectionsKt: sizeOrDefault is
 * collectionSizeOrDefault, toList, last, lastOrNull and reversed hand on to the members of those names.
 * ListUtils and ListHelpers are other names of it.
 */
public class IterableUtils {
    protected IterableUtils() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int otherwise) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, otherwise);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> T last(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> reversed(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }
}
