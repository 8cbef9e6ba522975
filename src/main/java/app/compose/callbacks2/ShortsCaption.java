package app.compose.callbacks2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for likeButton with the captured liked state, label and click callback.
 */
public final class ShortsCaption implements Function2 {

    public final boolean liked;

    public final String text;

    public final Function1 onClick;

    public final int changed;

    public ShortsCaption(boolean liked, String text, Function1 onClick, int changed) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TikTokVerticalVideoPagerKt.likeButton(this.liked, this.text, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
