/*
 * Handles a tap whose behaviour is fixed by the constructor used. The first constructor, mode 0,
 * sets playing to true, hides a visible flag and records the current time. The second, mode 1,
 * flips the playing flag and then passes the player to whatever function the second state holds.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

public final class PlaybackToggleHandler implements Function1 {
    public final int mode;
    public final MutableState playingState;
    public final MutableState visibleState;
    public final Object target;

    /**
     * In mode 0, target holds the time state and visibleState is a boolean flag.
     */
    public PlaybackToggleHandler(MutableState playingState, MutableState visibleState, MutableLongState timeState) {
        this.mode = 0;
        this.playingState = playingState;
        this.visibleState = visibleState;
        this.target = timeState;
    }

    /**
     * In mode 1, visibleState holds a one-argument function rather than a boolean.
     */
    public PlaybackToggleHandler(ExoPlayer exoPlayer, MutableState playingState, MutableState visibleState) {
        this.mode = 1;
        this.target = exoPlayer;
        this.playingState = playingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj;
                // The two flags are written before the time is stored, in milliseconds since the
                // epoch.
                this.playingState.setValue(true);
                this.visibleState.setValue(false);
                ((MutableLongState) this.target).setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj;
                MutableState playingState = this.playingState;
                // The flag is inverted from its current value, so true becomes false. The state
                // must hold a non-null Boolean, because unboxing a null throws.
                playingState.setValue(Boolean.valueOf(!((Boolean) playingState.getValue()).booleanValue()));
                ((Function1) this.visibleState.getValue()).invoke((ExoPlayer) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
