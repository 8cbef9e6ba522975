/*
 * Serves as the body of a Compose DisposableEffect: its receiver is the DisposableEffectScope, and
 * it hands back a PlayerReleaser built from the player and the three state holders captured at
 * construction.
 */
package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class DisposableEffectFactory implements Function1 {
    public final ExoPlayer exoPlayer;
    public final MutableState isLoading;
    public final MutableState isVideoReady;
    public final MutableState onRelease;

    public DisposableEffectFactory(ExoPlayer exoPlayer, MutableState isLoading, MutableState isVideoReady, MutableState onRelease) {
        this.exoPlayer = exoPlayer;
        this.isLoading = isLoading;
        this.isVideoReady = isVideoReady;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object value) {
        // A null receiver makes the Kotlin check below throw a NullPointerException, so no
        // releaser is built.
        DisposableEffectScope effectScope = (DisposableEffectScope) value;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        // Each run of the effect gets a new PlayerReleaser, which shares the same player and state
        // objects as every earlier one.
        return new PlayerReleaser(this.exoPlayer, this.isLoading, this.isVideoReady, this.onRelease);
    }
}
