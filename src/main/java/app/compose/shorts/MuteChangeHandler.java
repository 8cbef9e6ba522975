package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.Player;
import androidx.compose.runtime.MutableState;

/**
 * Applies a new mute value for the player at one index. It updates the shared state, saves the
 * choice through MMKV under "shorts_video_mute", and sets that player's volume to 0 or 1. The
 * players map is shared with PlayerBinder and PlayerRelease.
 */
public final class MuteChangeHandler implements Function1 {

    public final HashMap players;

    public final int index;

    public final MutableState mutedState;

    public MuteChangeHandler(HashMap players, int index, MutableState mutedState) {
        this.players = players;
        this.index = index;
        this.mutedState = mutedState;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean muted = (Boolean) value;
        // Unboxing a null argument throws a NullPointerException before any state changes.
        boolean isMuted = muted;
        Integer key = this.index;
        // The result is null when no player was registered at this index, or after PlayerRelease
        // stored null there.
        Player player = (ExoPlayer) this.players.get(key);
        this.mutedState.setValue(muted);
        MMKV.b().putBoolean("shorts_video_mute", isMuted);
        // The state and the stored preference are updated first, so the choice is kept even when
        // no player exists yet. PlayerBinder applies it later.
        if (player != null) {
            player.setVolume(isMuted ? 0.0f : 1.0f);
        }
        return Unit.INSTANCE;
    }
}
