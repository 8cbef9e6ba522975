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
 * Recompose entry that reruns videoActionBar with the captured item, selection state and
 * callbacks. The forced bit 0 makes the rerun check its arguments again.
 */
public final class ShortsVideoItem implements ArgPairAction {

    public final ShortsVideoModel shortsVideoModel;

    public final boolean selected;

    public final Triple contentSlot;

    public final ItemCallback firstCallback;

    public final ItemCallback secondCallback;

    public final VoidAction action;

    public final ItemCallback lastCallback;

    public final MuteChangeHandler lazyGridState;

    public final int changed;

    public ShortsVideoItem(ShortsVideoModel shortsVideoModel, boolean selected, Triple contentSlot, ItemCallback firstCallback, ItemCallback secondCallback, VoidAction action, ItemCallback lastCallback, MuteChangeHandler lazyGridState, int changed) {
        this.shortsVideoModel = shortsVideoModel;
        this.selected = selected;
        this.contentSlot = contentSlot;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.lastCallback = lastCallback;
        this.lazyGridState = lazyGridState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        MuteChangeHandler lazyGridState = this.lazyGridState;
        TikTokVerticalVideoPagerKt.videoActionBar(this.shortsVideoModel, this.selected, this.contentSlot, this.firstCallback, this.secondCallback, this.action, this.lastCallback, lazyGridState, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
