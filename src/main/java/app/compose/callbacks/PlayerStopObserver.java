/*
 * Observes lifecycle events and reacts only to ON_STOP. On stop it pauses the player and then runs
 * the callback currently stored in a state. Every other event is ignored.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStopObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final MutableState onStopCallback;

    public PlayerStopObserver(ExoPlayer player, MutableState onStopCallback) {
        this.player = player;
        this.onStopCallback = onStopCallback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            // The pause happens first, so the callback runs against a paused player. The callback
            // is read from the state at event time and must be a Function0.
            this.player.pause();
            ((kotlin.jvm.functions.Function0) this.onStopCallback.getValue()).invoke();
        }
    }
}
