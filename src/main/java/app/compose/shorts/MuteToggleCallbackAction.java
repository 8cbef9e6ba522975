/*
 * A click action that passes the opposite of the mute flag captured at construction to
 * onMuteChange.
 */
package app.compose.shorts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MuteToggleCallbackAction implements Function0 {

    public final Function1 onMuteChange;

    public final boolean muted;

    public MuteToggleCallbackAction(Function1 onMuteChange, boolean muted) {
        this.onMuteChange = onMuteChange;
        this.muted = muted;
    }

    @Override
    public final Object invoke() {
        // For muted = true the callback receives false. The captured flag never changes, so every
        // invoke sends the same value.
        Boolean toggled = !this.muted;
        this.onMuteChange.invoke(toggled);
        return Unit.INSTANCE;
    }
}
