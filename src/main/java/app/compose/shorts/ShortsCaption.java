package app.compose.shorts;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for likeButton with the captured liked state, label and click callback.
 */
public final class ShortsCaption implements ArgPairAction {

    public final boolean liked;

    public final String text;

    public final ItemCallback onClick;

    public final int changed;

    public ShortsCaption(boolean liked, String text, ItemCallback onClick, int changed) {
        this.liked = liked;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 forces the rerun to check the captured arguments.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        TikTokVerticalVideoPagerKt.likeButton(this.liked, this.text, this.onClick, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
