package app.compose.shorts;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for MessageText. Bit 0 of changed is forced.
 */
public final class MessageContent implements ArgPairAction {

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
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ContentHelpersKt.MessageText(this.message, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
