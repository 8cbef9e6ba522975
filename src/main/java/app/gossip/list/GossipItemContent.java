package app.gossip.list;

import core.ChangedFlags;
import core.UnitValue;

import functions.ArgPairAction;
import functions.ItemCallback;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.data.GossipData;
import com.daldaro.browser.ui.gossip.list.GossipListComposables;

/**
 * Holds the arguments for one gossip row so the row can be restarted on its own.
 */
public final class GossipItemContent implements ArgPairAction {
    public final androidx.compose.ui.Modifier modifier;
    public final GossipData item;
    public final ArgPairAction onClick;
    public final ItemCallback onLongClick;
    public final int changedFlags;

    public GossipItemContent(androidx.compose.ui.Modifier modifier, GossipData item, ArgPairAction onClick,
                      ItemCallback onLongClick, int changedFlags) {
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
        // Bit 1 is forced so the restart runs with the stored item and callbacks.
        int changed = ChangedFlags.update(changedFlags | 1);
        ArgPairAction clickCallback = onClick;
        ItemCallback longClickCallback = onLongClick;
        GossipListComposables.GossipItem(modifier, item, clickCallback, longClickCallback, composer, changed, 0);
        return UnitValue.INSTANCE;
    }
}
