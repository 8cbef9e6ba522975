package app.compose.shorts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the opposite of the captured muted flag to the handler. For example, true sends false,
 * which sets volume 1. The flag is fixed at construction, so repeated calls send the same value.
 */
public final class MuteToggleAction implements Function0 {

    public final MuteChangeHandler muteChangeHandler;

    public final boolean muted;

    public MuteToggleAction(MuteChangeHandler muteChangeHandler, boolean muted) {
        this.muteChangeHandler = muteChangeHandler;
        this.muted = muted;
    }

    @Override
    public final Object invoke() {
        Boolean toggled = !this.muted;
        this.muteChangeHandler.invoke(toggled);
        return Unit.INSTANCE;
    }
}
