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
public final class ShortsPagerContent implements ArgPairAction {

    public final Modifier shortsMediaModel;

    public final List items;

    public final Integer currentIndex;

    public final boolean active;

    public final ItemCallback content;

    public final ArgPairAction topPadding;

    public final ItemCallback onItemClick;

    public final ItemCallback onLoadMore;

    public final ItemCallback onLoadMore2;

    public final VoidAction onEmptyContainer;

    public final VoidAction onErrorContainer;

    public final ItemCallback errorScreen;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public ShortsPagerContent(Modifier shortsMediaModel, List items, Integer currentIndex, boolean active, ItemCallback content, ArgPairAction topPadding, ItemCallback onItemClick, ItemCallback onLoadMore, ItemCallback onLoadMore2, VoidAction onEmptyContainer, VoidAction onErrorContainer, ItemCallback errorScreen, int changed, int changed1, int defaults) {
        this.shortsMediaModel = shortsMediaModel;
        this.items = items;
        this.currentIndex = currentIndex;
        this.active = active;
        this.content = content;
        this.topPadding = topPadding;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onLoadMore2 = onLoadMore2;
        this.onEmptyContainer = onEmptyContainer;
        this.onErrorContainer = onErrorContainer;
        this.errorScreen = errorScreen;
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
        ArgPairAction topPadding = this.topPadding;
        ItemCallback errorScreen = this.errorScreen;
        int defaults = this.defaults;
        TikTokVerticalVideoPagerKt.verticalVideoPager(this.shortsMediaModel, this.items, this.currentIndex, this.active, this.content, topPadding, this.onItemClick, this.onLoadMore, this.onLoadMore2, this.onEmptyContainer, this.onErrorContainer, errorScreen, composer, changedFlags, changedFlags1, defaults);
        return UnitValue.INSTANCE;
    }
}
