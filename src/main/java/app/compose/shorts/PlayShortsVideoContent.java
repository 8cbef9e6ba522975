/*
 * Lets the recompose scope call PlayShortsVideo again with exactly the arguments of the earlier
 * call. They are stored as final fields and passed on in the callee's parameter order, with the
 * composer and the adjusted flags added at the end.
 */
package app.compose.shorts;

import com.daldaro.browser.data.ShortsVideoModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recompose entry for PlayShortsVideo with a single item's model, index, mute flag and player
 * callbacks. Bit 0 of changed is forced so the captured arguments are checked again.
 */
public final class PlayShortsVideoContent implements Function2 {

    public final ShortsVideoModel video;

    /**
     * The item index, handed to PlayShortsVideo unchanged.
     */
    public final int index;

    public final boolean isMuted;

    public final PlayerBinder onPlayerReady;

    public final Function1 onSingleTap;

    /**
     * A DoubleTapHandler: given a player and a tap offset, it launches the heart animation in its
     * own coroutine scope.
     */
    public final DoubleTapHandler onDoubleTap;

    /**
     * Passed through as given; this class never calls onRelease or onStop itself.
     */
    public final Function0 onRelease;

    public final Function0 onStop;

    public final Function1 onError;

    public final int changed;

    public PlayShortsVideoContent(ShortsVideoModel video, int index, boolean isMuted, PlayerBinder onPlayerReady, Function1 onSingleTap, DoubleTapHandler onDoubleTap, Function0 onRelease, Function0 onStop, Function1 onError, int changed) {
        this.video = video;
        this.index = index;
        this.isMuted = isMuted;
        this.onPlayerReady = onPlayerReady;
        this.onSingleTap = onSingleTap;
        this.onDoubleTap = onDoubleTap;
        this.onRelease = onRelease;
        this.onStop = onStop;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The value handed on is the captured changed value with bit 0 set, passed through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerBinder binder = this.onPlayerReady;
        DoubleTapHandler doubleTapHandler = this.onDoubleTap;
        Function0 onStop = this.onStop;
        Function1 onError = this.onError;
        ShortsVideoPlayer.PlayShortsVideo(this.video, this.index, this.isMuted, binder, this.onSingleTap, doubleTapHandler, this.onRelease, onStop, onError, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
