package app.compose.callbacks2;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for verticalVideoPager. It carries two changed words and a defaults mask because
 * the call has more parameters than fit in one flag word.
 */
public final class ShortsPagerContent implements Function2 {

    public final Modifier shortsMediaModel;

    public final List items;

    public final Integer currentIndex;

    public final boolean active;

    public final Function1 content;

    public final Function2 topPadding;

    public final Function1 onItemClick;

    public final Function1 onLoadMore;

    public final Function1 onLoadMore2;

    public final Function0 onEmptyContainer;

    public final Function0 onErrorContainer;

    public final Function1 errorScreen;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public ShortsPagerContent(Modifier shortsMediaModel, List items, Integer currentIndex, boolean active, Function1 content, Function2 topPadding, Function1 onItemClick, Function1 onLoadMore, Function1 onLoadMore2, Function0 onEmptyContainer, Function0 onErrorContainer, Function1 errorScreen, int changed, int changed1, int defaults) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function2 topPadding = this.topPadding;
        Function1 errorScreen = this.errorScreen;
        int defaults = this.defaults;
        TikTokVerticalVideoPagerKt.verticalVideoPager(this.shortsMediaModel, this.items, this.currentIndex, this.active, this.content, topPadding, this.onItemClick, this.onLoadMore, this.onLoadMore2, this.onEmptyContainer, this.onErrorContainer, errorScreen, composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
