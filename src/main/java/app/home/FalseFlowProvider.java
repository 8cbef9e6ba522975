/*
 * Creates a new observable Compose boolean state that starts at false and is compared by
 * structural equality.
 */
package app.home;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class FalseFlowProvider implements Function0 {
    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        return SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }
}
