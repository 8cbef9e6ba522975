package app.compose.callbacks;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 serves two unrelated lambdas, chosen by mode: 0 toggles playback on a tapped
 * player, and any other value adds a coroutine context element.
 */
public final class PlayerToggleOrContextFold implements Function2 {
    public final int mode;

    public PlayerToggleOrContextFold(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                androidx.compose.ui.geometry.Offset tapOffset = (androidx.compose.ui.geometry.Offset) obj2;
                Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
                // Pauses a playing player and starts one that is not playing only when it is
                // ready, so players that are still loading are left alone.
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                } else if (exoPlayer.getPlaybackState() == Player.STATE_READY) {
                    exoPlayer.play();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Arguments arrive as the accumulated context and then the next element, the shape
                // fold passes, and the result is the new accumulated context.
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Copyable thread-context elements are added as their copyForChild(); all others
                // are added as they are.
                return element instanceof kotlinx.coroutines.CopyableThreadContextElement ?
                        context.plus(((kotlinx.coroutines.CopyableThreadContextElement) element).copyForChild()) :
                        context.plus(element);
            }
        }
    }
}
