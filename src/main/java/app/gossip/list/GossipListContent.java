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
    public final androidx.compose.ui.Modifier host;
    public final int changedFlags;
    public final String title;
    public final String subtitle;
    public final GossipListViewModel viewModel;
    public final ArgPairAction header;
    public final ItemCallback onItemClick;
    public final int changedFlags2;

    public GossipListContent(androidx.compose.ui.Modifier host, int changedFlags, String title, String subtitle,
                      GossipListViewModel viewModel, ArgPairAction header,
                      ItemCallback onItemClick, int changedFlags2) {
        this.host = host;
        this.changedFlags = changedFlags;
        this.title = title;
        this.subtitle = subtitle;
        this.viewModel = viewModel;
        this.header = header;
        this.onItemClick = onItemClick;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on the second mask; the first mask is passed to the screen as an
        // ordinary argument.
        int changed = ChangedFlags.update(changedFlags2 | 1);
        ArgPairAction headerContent = header;
        ItemCallback clickCallback = onItemClick;
        // The incoming changed argument is not used.
        GossipListComposables.GossipListScreen(host, changedFlags, title, subtitle, viewModel, headerContent, clickCallback, composer, changed, 0);
        return UnitValue.INSTANCE;
    }
}
