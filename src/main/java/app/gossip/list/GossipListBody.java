/*
 * Holds the arguments of a gossip list and, when invoked with a Composer, calls
 * GossipListComposables.GossipList with them. The list, scroll state, loading and empty flags,
 * header and item-click callback are passed through unchanged. Only the changed mask is recomputed
 * on each call.
 */
package app.gossip.list;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.ui.gossip.list.GossipListComposables;

import java.util.List;

public final class GossipListBody implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final LazyListState listState;
    public final boolean loading;
    public final boolean empty;
    public final Function2 header;
    public final Function1 onItemClick;
    /**
     * Mask captured with the arguments; the mask passed to invoke is not used in its place.
     */
    public final int changedFlags;

    public GossipListBody(androidx.compose.ui.Modifier modifier, List items, LazyListState listState, boolean loading,
                   boolean empty, Function2 header, Function1 onItemClick,
                   int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.listState = listState;
        this.loading = loading;
        this.empty = empty;
        this.header = header;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit on the stored mask before updateChangedFlags maps it, so the same
        // mask results on every invocation.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function2 headerContent = header;
        Function1 clickCallback = onItemClick;
        // Arguments are forwarded in the order GossipList takes them, with the Composer and mask
        // last.
        GossipListComposables.GossipList(modifier, items, listState, loading, empty, headerContent, clickCallback, composer, changed);
        return Unit.INSTANCE;
    }
}
