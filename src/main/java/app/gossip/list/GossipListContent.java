/*
 * Holds the arguments of the full gossip list screen and, when invoked with a Composer, calls
 * GossipListComposables.GossipListScreen with them. The view model, page identifiers, header and
 * item-click callback are forwarded unchanged, so any loading or paging is left to the screen and
 * its view model.
 */
package app.gossip.list;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.ui.gossip.list.GossipListComposables;
import com.daldaro.browser.ui.gossip.list.GossipListViewModel;

public final class GossipListContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed unchanged to GossipListScreen, together with name and pageType.
     */
    public final int cid;
    public final String name;
    public final String pageType;
    public final GossipListViewModel viewModel;
    public final Function2 header;
    public final Function1 onItemClick;
    /**
     * The mask captured with the arguments; it replaces the mask passed to invoke.
     */
    public final int changedFlags;

    public GossipListContent(androidx.compose.ui.Modifier modifier, int cid, String name, String pageType,
                      GossipListViewModel viewModel, Function2 header,
                      Function1 onItemClick, int changedFlags) {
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
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function2 headerContent = header;
        Function1 clickCallback = onItemClick;
        // The trailing 0 is a second mask passed unchanged after the computed one.
        GossipListComposables.GossipListScreen(modifier, cid, name, pageType, viewModel, headerContent, clickCallback, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
