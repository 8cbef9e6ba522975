/*
 * Reruns likeButton from a recompose scope, using the liked flag, count text and click callback
 * captured at construction.
 */
package app.compose.shorts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class LikeButtonContent implements Function2 {

    /**
     * This is captured state, so a rerun from this instance shows this value until a new instance
     * replaces it.
     */
    public final boolean liked;

    public final String likeCount;

    public final Function1 onLikedClicked;

    public final int changed;

    public LikeButtonContent(boolean liked, String likeCount, Function1 onLikedClicked, int changed) {
        this.liked = liked;
        this.likeCount = likeCount;
        this.onLikedClicked = onLikedClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The flags passed on are the captured changed value with bit 0 set, which marks the call
        // as a forced recomposition, then normalized by updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TikTokVerticalVideoPagerKt.likeButton(this.liked, this.likeCount, this.onLikedClicked, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
