/*
 * Holds the item, mute flag, double-tap snapshot and five callbacks of one videoActionBar call so
 * its recompose scope can make the same call again, in the same argument order.
 */
package app.compose.shorts;

import kotlin.Triple;
import com.daldaro.browser.data.ShortsVideoModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recompose entry that reruns videoActionBar with the captured item, mute state and
 * callbacks. The forced bit 0 makes the rerun check its arguments again.
 */
public final class VideoActionBarContent implements Function2 {

    public final ShortsVideoModel item;

    public final boolean isMuted;

    /**
     * A plain Triple value rather than a MutableState, so this entry keeps the value it was built
     * with.
     */
    public final Triple doubleTapState;

    public final Function1 onCommentClick;

    public final Function1 onClickUser;

    /**
     * onLike takes no argument and onLikeChange takes one; both go to videoActionBar unchanged.
     */
    public final Function0 onLike;

    public final Function1 onLikeChange;

    /**
     * Typed as MuteChangeHandler rather than a generic Function1, and passed on as it is.
     */
    public final MuteChangeHandler onMuteChange;

    public final int changed;

    public VideoActionBarContent(ShortsVideoModel item, boolean isMuted, Triple doubleTapState, Function1 onCommentClick, Function1 onClickUser, Function0 onLike, Function1 onLikeChange, MuteChangeHandler onMuteChange, int changed) {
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
        // The flags are the captured changed value with bit 0 forced, normalized by
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MuteChangeHandler onMuteChange = this.onMuteChange;
        TikTokVerticalVideoPagerKt.videoActionBar(this.item, this.isMuted, this.doubleTapState, this.onCommentClick, this.onClickUser, this.onLike, this.onLikeChange, onMuteChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
