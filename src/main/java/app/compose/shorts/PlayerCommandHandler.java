package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.State;

/**
 * Passes an Offset to the two-argument handler currently held in handlerState, together with the
 * captured player.
 */
public final class PlayerCommandHandler implements Function1 {

    public final ExoPlayer exoPlayer;

    public final State handlerState;

    public PlayerCommandHandler(ExoPlayer exoPlayer, State handlerState) {
        this.exoPlayer = exoPlayer;
        this.handlerState = handlerState;
    }

    @Override
    public final Object invoke(Object value) {
        // The handler is read from state at each call rather than at construction, so a handler
        // replaced later is still the one used.
        Offset event = (Offset) value;
        ((Function2) this.handlerState.getValue()).invoke(this.exoPlayer, event);
        return Unit.INSTANCE;
    }
}
