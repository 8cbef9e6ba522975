package app.compose.shorts;

import base.UnitValue;
import functions.ItemCallback;
import functions.VoidAction;

/**
 * Same as MuteToggleAction but with a plain callback. The toggle is based on the captured muted
 * flag.
 */
public final class MuteToggleCallbackAction implements VoidAction {

    public final ItemCallback onMuteChange;

    public final boolean muted;

    public MuteToggleCallbackAction(ItemCallback onMuteChange, boolean muted) {
        this.onMuteChange = onMuteChange;
        this.muted = muted;
    }

    @Override
    public final Object invoke() {
        Boolean toggled = !this.muted;
        this.onMuteChange.invoke(toggled);
        return UnitValue.INSTANCE;
    }
}
