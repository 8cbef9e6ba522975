package app.compose.shorts;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import androidx.media3.common.Player;
import androidx.compose.runtime.State;

/**
 * Drives the captured player from lifecycle events. ON_START resumes playback. ON_STOP pauses it
 * and then runs the Function0 currently held in onStopState. Every other event is ignored.
 */
public final class PlayerLifecycleObserver implements LifecycleEventObserver {

    public final ExoPlayer exoPlayer;

    public final State onStopState;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, State onStopState) {
        this.exoPlayer = exoPlayer;
        this.onStopState = onStopState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // In Lifecycle.Event, ordinal 1 is ON_START and ordinal 4 is ON_STOP.
        int i = event.ordinal();
        Player player = this.exoPlayer;
        if (i != 1) {
            if (i != 4) {
                return;
            }
            // The player is paused before the callback runs, so the callback always sees a paused
            // player.
            player.pause();
            ((Function0) this.onStopState.getValue()).invoke();
            return;
        }
        player.play();
    }
}
