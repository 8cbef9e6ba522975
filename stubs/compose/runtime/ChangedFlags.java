package compose.runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Bridge for Kotlin callers to Compose's updateChangedFlags (RecomposeScopeImplKt.updateChangedFlags),
 * which Kotlin code outside the runtime cannot call (it is internal there); Java calls it directly.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
