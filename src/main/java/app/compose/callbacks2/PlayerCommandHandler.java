package app.compose.callbacks2;

import androidx.media3.exoplayer.ExoPlayer;

import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import gesture.DragDelta;
import runtime.LockStateHolder;

/**
 * Forwards events to the handler currently held in state, together with this player.
 */
public final class PlayerCommandHandler implements ItemCallback {

    public final ExoPlayer exoPlayer;

    public final LockStateHolder handlerState;

    public PlayerCommandHandler(ExoPlayer exoPlayer, LockStateHolder handlerState) {
        this.exoPlayer = exoPlayer;
        this.handlerState = handlerState;
    }

    @Override
    public final Object invoke(Object value) {
        DragDelta event = (DragDelta) value;
        ((ArgPairAction) this.handlerState.getValue()).invoke(this.exoPlayer, event);
        return UnitValue.INSTANCE;
    }
}
