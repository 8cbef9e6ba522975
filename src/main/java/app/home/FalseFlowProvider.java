package app.home;

import androidx.compose.runtime.SnapshotStateKt;

public final class FalseFlowProvider implements Q6.a_2 {
    /**
     * Supplies a fresh state holder whose initial value is false.
     */
    @Override
    public final Object a() {
        Boolean bool = Boolean.FALSE;
        return D6.k_2.H(bool, SnapshotStateKt.structuralEqualityPolicy());
    }
}
