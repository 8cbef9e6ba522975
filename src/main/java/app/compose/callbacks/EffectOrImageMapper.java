/*
 * Serves two uses, chosen by kind. Kind 0 is a DisposableEffect body: it builds a
 * PlayerStopObserver for the player and a callback state and adds it to the lifecycle of the owner
 * held in a state. It returns a PlayerDisposeHandle built from that observer and the same owner
 * state. Any other kind maps a Coil AsyncImagePainter state, swapping in a replacement painter
 * from one of the three arguments when that argument is non-null.
 */
package app.compose.callbacks;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import coil.compose.AsyncImagePainter;
import kotlin.jvm.internal.Intrinsics;

public final class EffectOrImageMapper implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public EffectOrImageMapper(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                PlayerStopObserver playerStopObserver = new PlayerStopObserver((ExoPlayer) this.firstArg, (MutableState) this.secondArg);
                // The owner is read from the state once, when the effect runs, and the observer is
                // added to that owner's lifecycle.
                State lifecycleOwnerState = (MutableState) this.thirdArg;
                ((LifecycleOwner) lifecycleOwnerState.getValue()).getLifecycle().addObserver(playerStopObserver);
                return new PlayerDisposeHandle(playerStopObserver, 0, lifecycleOwnerState);
            }
            default: {
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                if (state instanceof AsyncImagePainter.State.Loading) {
                    androidx.compose.ui.graphics.painter.Painter loadingPainter = (androidx.compose.ui.graphics.painter.Painter) this.firstArg;
                    AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) state;
                    // A non-null firstArg replaces the loading state with a new Loading carrying
                    // that painter. A null firstArg keeps the original state object.
                    state = loadingPainter != null ? new AsyncImagePainter.State.Loading(loadingPainter) : loading;
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) state;
                    // Failures caused by missing request data use the second painter
                    if (error.getResult().getThrowable() instanceof coil.request.NullRequestDataException) {
                        androidx.compose.ui.graphics.painter.Painter nullDataPainter = (androidx.compose.ui.graphics.painter.Painter) this.secondArg;
                        // When this painter is null, the error state passes through unchanged.
                        // copy keeps the original result, so the throwable stays available to
                        // later readers.
                        state = nullDataPainter != null ? error.copy(nullDataPainter, error.getResult()) : error;
                    } else {
                        // Every other failure uses thirdArg, with the same fallback to the
                        // unchanged state when it is null.
                        androidx.compose.ui.graphics.painter.Painter errorPainter = (androidx.compose.ui.graphics.painter.Painter) this.thirdArg;
                        state = errorPainter != null ? error.copy(errorPainter, error.getResult()) : error;
                    }
                }
                // States other than Loading and Error, such as Success, come back exactly as they
                // were received.
                return state;
            }
        }
    }
}
