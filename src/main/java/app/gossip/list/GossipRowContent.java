package app.gossip.list;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.GossipData;
import com.daldaro.browser.ui.gossip.list.GossipListComposables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The gossip lazy column's row content: the card of the item at the row's index, with the list's
 * click callbacks (variant 0, the only one built).
 */
public final class GossipRowContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;
    public final Function2 onClick;
    public final Function1 onLongClick;
    public final int variant;

    public GossipRowContent(List items, Function2 onClick, Function1 onLongClick, int variant) {
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.variant = variant;
    }

    /**
     * index is the lazy list position, from 0 to count minus 1. It must still be valid in items
     * when this runs, or items.get throws IndexOutOfBoundsException.
     */
    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // Every element must be GossipData, or the cast throws ClassCastException. The incoming
        // changed mask is not passed on; the row gets 0.
        GossipListComposables.GossipItem(Modifier.Companion, (GossipData) items.get(index), onClick, onLongClick, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
