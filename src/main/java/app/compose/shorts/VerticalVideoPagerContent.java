/*
 * Repeats one verticalVideoPager call from its recompose scope. It passes the items list, start
 * page and scroll switch, plus the click, paging and player callbacks the pager was first called
 * with.
 */
package app.compose.shorts;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VerticalVideoPagerContent implements Function2 {

    public final Modifier modifier;

    public final List items;

    /**
     * Boxed, so it may be null; it is passed on as it is.
     */
    public final Integer initialPage;

    public final boolean userScrollEnabled;

    public final Function1 onCommentClick;

    public final Function2 onLikeClick;

    public final Function1 onUserClick;

    public final Function1 onFavouriteClick;

    public final Function1 onShareClick;

    /**
     * Passed through; this class does not call onLoadMore or onPageChange itself.
     */
    public final Function0 onLoadMore;

    public final Function0 onPageChange;

    public final Function1 onPlayerReady;

    public final int changed;

    /**
     * A second word of change flags, needed because the call has more parameters than one flags
     * int can describe.
     */
    public final int changed1;

    /**
     * The defaults mask: a set bit makes verticalVideoPager use its own default for that parameter
     * in place of the captured one.
     */
    public final int defaults;

    public VerticalVideoPagerContent(Modifier modifier, List items, Integer initialPage, boolean userScrollEnabled, Function1 onCommentClick, Function2 onLikeClick, Function1 onUserClick, Function1 onFavouriteClick, Function1 onShareClick, Function0 onLoadMore, Function0 onPageChange, Function1 onPlayerReady, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.initialPage = initialPage;
        this.userScrollEnabled = userScrollEnabled;
        this.onCommentClick = onCommentClick;
        this.onLikeClick = onLikeClick;
        this.onUserClick = onUserClick;
        this.onFavouriteClick = onFavouriteClick;
        this.onShareClick = onShareClick;
        this.onLoadMore = onLoadMore;
        this.onPageChange = onPageChange;
        this.onPlayerReady = onPlayerReady;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the first flags word gets bit 0, the force marker. changed1 below goes through
        // updateChangedFlags without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function2 onLikeClick = this.onLikeClick;
        Function1 onPlayerReady = this.onPlayerReady;
        int defaults = this.defaults;
        // The argument order must match verticalVideoPager exactly: both flag words come after the
        // composer, followed by the defaults mask.
        TikTokVerticalVideoPagerKt.verticalVideoPager(this.modifier, this.items, this.initialPage, this.userScrollEnabled, this.onCommentClick, onLikeClick, this.onUserClick, this.onFavouriteClick, this.onShareClick, this.onLoadMore, this.onPageChange, onPlayerReady, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
