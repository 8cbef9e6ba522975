package app.compose.shorts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart body that calls MessageText again with the stored message and the captured flags, which
 * have bit 0 set before conversion.
 */
public final class MessageContent implements Function2 {

    public final String message;

    public final int changed;

    public MessageContent(String message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changedValue argument is only cast, so a non-Integer value throws ClassCastException
        // before any drawing happens.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentHelpersKt.MessageText(this.message, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
