package V;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for the minified name of Compose's StructuralEqualityPolicy: {@code a} is structuralEqualityPolicy(). */
public final class o1_2 {
    @SuppressWarnings("rawtypes")
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private o1_2() {
    }
}
