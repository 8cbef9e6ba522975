package app.compose.shorts;

import base.ChangedFlags;
import kotlin.Triple;
import base.UnitValue;
import com.daldaro.browser.data.ShortsVideoModel;
import functions.ArgPairAction;
import functions.ItemCallback;
import functions.VoidAction;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry that reruns videoActionBar with the captured item, mute state and
 * callbacks. The forced bit 0 makes the rerun check its arguments again.
 */
public final class VideoActionBarContent implements ArgPairAction {

    public final ShortsVideoModel item;

    public final boolean isMuted;

    public final Triple doubleTapState;

    public final ItemCallback onCommentClick;

    public final ItemCallback onClickUser;

    public final VoidAction onLike;

    public final ItemCallback onLikeChange;

    public final MuteChangeHandler onMuteChange;

    public final int changed;

    public VideoActionBarContent(ShortsVideoModel item, boolean isMuted, Triple doubleTapState, ItemCallback onCommentClick, ItemCallback onClickUser, VoidAction onLike, ItemCallback onLikeChange, MuteChangeHandler onMuteChange, int changed) {
        this.item = item;
        this.isMuted = isMuted;
        this.doubleTapState = doubleTapState;
        this.onCommentClick = onCommentClick;
        this.onClickUser = onClickUser;
        this.onLike = onLike;
        this.onLikeChange = onLikeChange;
        this.onMuteChange = onMuteChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        MuteChangeHandler onMuteChange = this.onMuteChange;
        TikTokVerticalVideoPagerKt.videoActionBar(this.item, this.isMuted, this.doubleTapState, this.onCommentClick, this.onClickUser, this.onLike, this.onLikeChange, onMuteChange, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
