package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.State;

/**
 * Forwards events to the handler currently held in state, together with this player.
 */
public final class PlayerCommandHandler implements ItemCallback {

    public final ExoPlayer exoPlayer;

    public final State handlerState;

    public PlayerCommandHandler(ExoPlayer exoPlayer, State handlerState) {
        this.exoPlayer = exoPlayer;
        this.handlerState = handlerState;
    }

    @Override
    public final Object invoke(Object value) {
        Offset event = (Offset) value;
        ((ArgPairAction) this.handlerState.getValue()).invoke(this.exoPlayer, event);
        return UnitValue.INSTANCE;
    }
}
