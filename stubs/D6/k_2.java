package D6;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in for an R8-merged static holder: c hands on to kotlin.collections.ArraysKt.asList. */
public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> c(T[] array) {
        return ArraysKt.asList(array);
    }
}
