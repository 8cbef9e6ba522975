package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerToggleOrNavigate implements Function2 {
    public final int mode;

    public PlayerToggleOrNavigate(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj2;
                Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
                // Pauses a playing player and starts one that is not playing only when it is in
                // state 3, so players that are still loading are left alone.
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                } else if (exoPlayer.getPlaybackState() == 3) {
                    exoPlayer.play();
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Elements of type t_2 are reduced through t() before being added to the context;
                // all others are added as they are.
                return element instanceof kotlinx.coroutines.CopyableThreadContextElement ?
                        context.plus(((kotlinx.coroutines.CopyableThreadContextElement) element).copyForChild()) :
                        context.plus(element);
            }
        }
    }
}
