/*
 * Supplies the starting value for a remembered Compose state, chosen by the kind given at
 * construction.
 */
package app.home;

import androidx.compose.material3.SheetValue;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ConfigFlowProvider implements Function0 {
    public final int kind;

    public ConfigFlowProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                // Kind 0 gives a mutable int state at 0. Every other kind gives a sheet state that
                // starts partially expanded and is compared by structural equality.
                return SnapshotStateKt.mutableStateOf(SheetValue.PartiallyExpanded, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
