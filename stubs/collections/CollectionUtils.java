package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in for a disguised name of kotlin.collections: asList hands on to ArraysKt.asList. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
