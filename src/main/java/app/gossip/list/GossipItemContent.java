/*
 * Holds the arguments of one gossip list item and, when invoked with a Composer, calls
 * GossipListComposables.GossipItem with them and a recomputed changed mask. It keeps no state
 * beyond its constructor arguments, so each invocation renders the same item again.
 */
package app.gossip.list;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.data.GossipData;
import com.daldaro.browser.ui.gossip.list.GossipListComposables;

public final class GossipItemContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final GossipData item;
    public final Function2 onClick;
    public final Function1 onLongClick;
    /**
     * Mask captured together with the arguments; it is used in place of the mask passed to invoke.
     */
    public final int changedFlags;

    public GossipItemContent(androidx.compose.ui.Modifier modifier, GossipData item, Function2 onClick,
                      Function1 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the stored mask before updateChangedFlags maps it for the call
        // below.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function2 clickCallback = onClick;
        Function1 longClickCallback = onLongClick;
        GossipListComposables.GossipItem(modifier, item, clickCallback, longClickCallback, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
