package app.compose.shorts;

import com.daldaro.browser.data.ShortsVideoModel;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import functions.VoidAction;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for PlayShortsVideo with a single item's model, index, mute flag and player
 * callbacks. Bit 0 of changed is forced so the captured arguments are checked again.
 */
public final class PlayShortsVideoContent implements ArgPairAction {

    public final ShortsVideoModel video;

    public final int index;

    public final boolean isMuted;

    public final PlayerBinder onPlayerReady;

    public final ItemCallback onSingleTap;

    public final DoubleTapHandler onDoubleTap;

    public final VoidAction onRelease;

    public final VoidAction onStop;

    public final ItemCallback onError;

    public final int changed;

    public PlayShortsVideoContent(ShortsVideoModel video, int index, boolean isMuted, PlayerBinder onPlayerReady, ItemCallback onSingleTap, DoubleTapHandler onDoubleTap, VoidAction onRelease, VoidAction onStop, ItemCallback onError, int changed) {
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
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        PlayerBinder binder = this.onPlayerReady;
        DoubleTapHandler doubleTapHandler = this.onDoubleTap;
        VoidAction onStop = this.onStop;
        ItemCallback onError = this.onError;
        ShortsVideoPlayer.PlayShortsVideo(this.video, this.index, this.isMuted, binder, this.onSingleTap, doubleTapHandler, this.onRelease, onStop, onError, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
