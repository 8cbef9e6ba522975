package app.compose.callbacks;

import V.L_2;
import V.l1_2;
import V.m0_2;

import Q6.l_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import coil.compose.AsyncImagePainter;

/**
 * The kind field picks the branch: 0 builds a DisposableEffect that registers a lifecycle
 * observer, and any other value remaps image painter states.
 */
public final class EffectOrImageMapper implements l_2 {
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
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                L_2 disposableEffectScope = (L_2) obj;
                R6.l_2.f(disposableEffectScope, "$this$DisposableEffect");
                PlayerStopObserver playerStopObserver = new PlayerStopObserver((ExoPlayer) this.firstArg, (m0_2) this.secondArg);
                l1_2 lockStateHolder = (m0_2) this.thirdArg;
                ((LifecycleOwner) lockStateHolder.getValue()).getLifecycle().a(playerStopObserver);
                // The returned handle keeps the observer and holder so disposal can unregister
                // from the same lifecycle.
                return new PlayerDisposeHandle(playerStopObserver, 0, lockStateHolder);
            }
            default: {
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                if (state instanceof AsyncImagePainter.State.Loading) {
                    t0.a_2 loadingPainter = (t0.a_2) this.firstArg;
                    AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) state;
                    // A null loading painter leaves the original Loading state untouched.
                    state = loadingPainter != null ? new AsyncImagePainter.State.Loading(loadingPainter) : loading;
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) state;
                    // Failures caused by missing request data use the second painter
                    if (error.a.c instanceof P3.k_2) {
                        t0.a_2 nullDataPainter = (t0.a_2) this.secondArg;
                        state = nullDataPainter != null ? AsyncImagePainter.State.Error.b(error, nullDataPainter) : error;
                    } else {
                        // Every other error type falls back to the general error painter, and a
                        // null painter keeps the error unchanged.
                        t0.a_2 errorPainter = (t0.a_2) this.thirdArg;
                        state = errorPainter != null ? AsyncImagePainter.State.Error.b(error, errorPainter) : error;
                    }
                }
                // Success and Empty states pass through as they are.
                return state;
            }
        }
    }
}
