package app.compose.shorts;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for likeButton with the captured liked state, label and click callback.
 */
public final class LikeButtonContent implements ArgPairAction {

    public final boolean liked;

    public final String likeCount;

    public final ItemCallback onLikedClicked;

    public final int changed;

    public LikeButtonContent(boolean liked, String likeCount, ItemCallback onLikedClicked, int changed) {
        this.liked = liked;
        this.likeCount = likeCount;
        this.onLikedClicked = onLikedClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 forces the rerun to check the captured arguments.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        TikTokVerticalVideoPagerKt.likeButton(this.liked, this.likeCount, this.onLikedClicked, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
