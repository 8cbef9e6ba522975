package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import checks.ParamChecks;
import functions.ItemCallback;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * DisposableEffect body. The returned PlayerReleaser is what runs on disposal, receiving the
 * player and the three states.
 */
public final class DisposableEffectFactory implements ItemCallback {
    public final ExoPlayer exoPlayer;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public DisposableEffectFactory(ExoPlayer exoPlayer, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.exoPlayer = exoPlayer;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object value) {
        DisposableEffectScope effectScope = (DisposableEffectScope) value;
        ParamChecks.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        return new PlayerReleaser(this.exoPlayer, this.firstState, this.secondState, this.thirdState);
    }
}
