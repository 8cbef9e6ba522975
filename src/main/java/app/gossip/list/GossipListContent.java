package app.gossip.list;

import core.ChangedFlags;
import core.UnitValue;

import functions.ArgPairAction;
import functions.ItemCallback;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.ui.gossip.list.GossipListComposables;
import com.daldaro.browser.ui.gossip.list.GossipListViewModel;

/**
 * Holds the gossip list screen arguments so the call can be restarted on recomposition.
 */
public final class GossipListContent implements ArgPairAction {
    public final androidx.compose.ui.Modifier modifier;
    public final int cid;
    public final String name;
    public final String pageType;
    public final GossipListViewModel viewModel;
    public final ArgPairAction header;
    public final ItemCallback onItemClick;
    public final int changedFlags;

    public GossipListContent(androidx.compose.ui.Modifier modifier, int cid, String name, String pageType,
                      GossipListViewModel viewModel, ArgPairAction header,
                      ItemCallback onItemClick, int changedFlags) {
        this.modifier = modifier;
        this.cid = cid;
        this.name = name;
        this.pageType = pageType;
        this.viewModel = viewModel;
        this.header = header;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on the changed mask; cid is passed to the screen as an
        // ordinary argument.
        int changed = ChangedFlags.update(changedFlags | 1);
        ArgPairAction headerContent = header;
        ItemCallback clickCallback = onItemClick;
        // The incoming changed argument is not used.
        GossipListComposables.GossipListScreen(modifier, cid, name, pageType, viewModel, headerContent, clickCallback, composer, changed, 0);
        return UnitValue.INSTANCE;
    }
}
