package app.compose.shorts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart body that calls ErrorText again with the message captured at construction whenever
 * Compose re-runs this group.
 */
public final class ErrorContent implements Function2 {

    public final String message;

    public final int changed;

    public ErrorContent(String message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming changed argument is ignored. The callee gets the flags captured at
        // construction, with bit 0 set and then passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentHelpersKt.ErrorText(this.message, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
