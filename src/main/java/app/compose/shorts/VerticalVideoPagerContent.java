package app.compose.shorts;

import java.util.List;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import functions.VoidAction;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for verticalVideoPager. It carries two changed words and a defaults mask because
 * the call has more parameters than fit in one flag word.
 */
public final class VerticalVideoPagerContent implements ArgPairAction {

    public final Modifier modifier;

    public final List items;

    public final Integer initialPage;

    public final boolean userScrollEnabled;

    public final ItemCallback onCommentClick;

    public final ArgPairAction onLikeClick;

    public final ItemCallback onUserClick;

    public final ItemCallback onFavouriteClick;

    public final ItemCallback onShareClick;

    public final VoidAction onLoadMore;

    public final VoidAction onPageChange;

    public final ItemCallback onPlayerReady;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public VerticalVideoPagerContent(Modifier modifier, List items, Integer initialPage, boolean userScrollEnabled, ItemCallback onCommentClick, ArgPairAction onLikeClick, ItemCallback onUserClick, ItemCallback onFavouriteClick, ItemCallback onShareClick, VoidAction onLoadMore, VoidAction onPageChange, ItemCallback onPlayerReady, int changed, int changed1, int defaults) {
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
        // Only the first word gets the forced bit. The second is passed through as-is and defaults
        // are passed unchanged.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ChangedFlags.updateChangedFlags(this.changed1);
        ArgPairAction onLikeClick = this.onLikeClick;
        ItemCallback onPlayerReady = this.onPlayerReady;
        int defaults = this.defaults;
        TikTokVerticalVideoPagerKt.verticalVideoPager(this.modifier, this.items, this.initialPage, this.userScrollEnabled, this.onCommentClick, onLikeClick, this.onUserClick, this.onFavouriteClick, this.onShareClick, this.onLoadMore, this.onPageChange, onPlayerReady, composer, changedFlags, changedFlags1, defaults);
        return UnitValue.INSTANCE;
    }
}
