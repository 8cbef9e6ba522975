package app.gossip2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.ui.gossip.list.GossipListComposables;
import com.daldaro.browser.ui.gossip.list.GossipListViewModel;

/**
 * Holds the gossip list screen arguments so the call can be restarted on recomposition.
 */
public final class GossipListContent implements Function2 {
    public final androidx.compose.ui.Modifier host;
    public final int changedFlags;
    public final String title;
    public final String subtitle;
    public final GossipListViewModel viewModel;
    public final Function2 header;
    public final Function1 onItemClick;
    public final int changedFlags2;

    public GossipListContent(androidx.compose.ui.Modifier host, int changedFlags, String title, String subtitle,
                      GossipListViewModel viewModel, Function2 header,
                      Function1 onItemClick, int changedFlags2) {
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
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1);
        Function2 headerContent = header;
        Function1 clickCallback = onItemClick;
        // The incoming changed argument is not used.
        GossipListComposables.GossipListScreen(host, changedFlags, title, subtitle, viewModel, headerContent, clickCallback, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
