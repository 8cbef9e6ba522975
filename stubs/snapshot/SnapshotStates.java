package snapshot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Stand-in for Compose's rememberUpdatedState(value) as compiled code calls it. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
