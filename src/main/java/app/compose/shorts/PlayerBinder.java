package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.daldaro.browser.data.ShortsVideoModel;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.Player;
import androidx.compose.runtime.MutableState;

import java.util.HashMap;

/**
 * Registers a newly created player in the shared map under this index and gives it the current
 * mute setting as its volume. It then reports the video model to onPlayerReady. MuteChangeHandler
 * later finds the player through the same map and key.
 */
public final class PlayerBinder implements Function1 {

    public final HashMap players;

    public final int index;

    public final MutableState mutedState;

    public final Function1 onPlayerReady;

    public final ShortsVideoModel video;

    public PlayerBinder(HashMap players, int index, MutableState mutedState, Function1 onPlayerReady, ShortsVideoModel video) {
        this.players = players;
        this.index = index;
        this.mutedState = mutedState;
        this.onPlayerReady = onPlayerReady;
        this.video = video;
    }

    @Override
    public final Object invoke(Object value) {
        Player player = (ExoPlayer) value;
        Intrinsics.checkNotNullParameter(player, "player");
        Integer key = this.index;
        // Any player stored earlier at this index is replaced, and so is the null left by
        // PlayerRelease.
        this.players.put(key, player);
        // mutedState must hold a non-null Boolean, or unboxing throws. Because the volume is set
        // before the callback, the callback sees a player that is already muted or unmuted.
        player.setVolume(((Boolean) this.mutedState.getValue()).booleanValue() ? 0.0f : 1.0f);
        // The callback gets the video model, not the player.
        this.onPlayerReady.invoke(this.video);
        return Unit.INSTANCE;
    }
}
