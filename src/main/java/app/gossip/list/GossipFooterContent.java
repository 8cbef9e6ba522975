/*
 * A footer body that the lazy column calls each time it composes the footer; it decides what to
 * draw from its two captured flags alone.
 */
package app.gossip.list;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.ui.gossip.GossipScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The gossip lazy column's footer: the loading placeholder while a page loads and more remain,
 * nothing otherwise.
 */
public final class GossipFooterContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final boolean loading;
    public final boolean end;
    public final List items;

    public GossipFooterContent(boolean loading, boolean end, List items) {
        this.loading = loading;
        this.end = end;
        this.items = items;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // Both conditions must hold: with loading true but end true, or with loading false, the
        // footer draws nothing.
        if (loading && !end) {
            GossipScreens.gossipListPlaceholder(Modifier.Companion, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
