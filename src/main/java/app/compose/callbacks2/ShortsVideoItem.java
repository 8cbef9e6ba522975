package app.compose.callbacks2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Triple;
import kotlin.Unit;
import com.daldaro.browser.data.ShortsVideoModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry that reruns videoActionBar with the captured item, selection state and
 * callbacks. The forced bit 0 makes the rerun check its arguments again.
 */
public final class ShortsVideoItem implements Function2 {

    public final ShortsVideoModel shortsVideoModel;

    public final boolean selected;

    public final Triple contentSlot;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function0 action;

    public final Function1 lastCallback;

    public final MuteChangeHandler lazyGridState;

    public final int changed;

    public ShortsVideoItem(ShortsVideoModel shortsVideoModel, boolean selected, Triple contentSlot, Function1 firstCallback, Function1 secondCallback, Function0 action, Function1 lastCallback, MuteChangeHandler lazyGridState, int changed) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MuteChangeHandler lazyGridState = this.lazyGridState;
        TikTokVerticalVideoPagerKt.videoActionBar(this.shortsVideoModel, this.selected, this.contentSlot, this.firstCallback, this.secondCallback, this.action, this.lastCallback, lazyGridState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
