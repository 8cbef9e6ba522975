package D6;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Stand-in for an R8-merged static holder: c hands on to kotlin.collections.ArraysKt.asList,
 * {@code H} to Compose's mutableStateOf(value, policy).
 */
public final class k_2 {
    private k_2() {
    }

    public static <T> List<T> c(T[] array) {
        return ArraysKt.asList(array);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState H(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
