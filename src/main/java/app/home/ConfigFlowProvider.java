package app.home;

import androidx.compose.material3.SheetValue;

import androidx.compose.runtime.SnapshotStateKt;

public final class ConfigFlowProvider implements Q6.a_2 {
    public final int kind;

    public ConfigFlowProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 builds its value through the config helper; any other kind yields a state starting at
     * PartiallyExpanded.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return D6.k_2.H(SheetValue.PartiallyExpanded, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
