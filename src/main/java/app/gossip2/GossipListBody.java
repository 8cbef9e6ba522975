package app.gossip2;

import lazylist.ListScrollState;

import core.ChangedFlags;
import core.UnitValue;

import functions.ArgPairAction;
import functions.ItemCallback;

import runtime.Composer;

import com.daldaro.browser.ui.gossip.list.GossipListComposables;

import java.util.List;

/**
 * Holds the list body arguments for restarting the call with its scroll state.
 */
public final class GossipListBody implements ArgPairAction {
    public final ui.ComposeModifier host;
    public final List items;
    public final ListScrollState listState;
    public final boolean loading;
    public final boolean empty;
    public final ArgPairAction header;
    public final ItemCallback onItemClick;
    public final int changedFlags;

    public GossipListBody(ui.ComposeModifier host, List items, ListScrollState listState, boolean loading,
                   boolean empty, ArgPairAction header, ItemCallback onItemClick,
                   int changedFlags) {
        this.host = host;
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
        // Forcing bit 1 makes the restart use the stored values.
        int changed = ChangedFlags.update(changedFlags | 1);
        ArgPairAction headerContent = header;
        ItemCallback clickCallback = onItemClick;
        // The same list state object keeps the scroll position across restarts.
        GossipListComposables.GossipList(host, items, listState, loading, empty, headerContent, clickCallback, composer, changed);
        return UnitValue.INSTANCE;
    }
}
