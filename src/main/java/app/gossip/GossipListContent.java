/*
 * Re-invokes GossipScreens.gossipList with the modifier, items, action, callback and flag values
 * captured at construction. Only the composer is taken from the call. The second argument is just
 * checked as an Integer, and the result is always Unit.
 */
package app.gossip;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.daldaro.browser.ui.gossip.GossipScreens;

import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.ui.Modifier;

public final class GossipListContent implements Function2 {
    public final Modifier modifier;

    public final List items;

    public final Function2 action;

    public final Function1 callback;

    public final int changed;

    public final int defaults;

    public GossipListContent(Modifier modifier, List items, Function2 action, Function1 callback, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit is set on the saved changed mask before it goes through
        // updateChangedFlags, and the defaults mask is passed unchanged.
        GossipScreens.gossipList(this.modifier, this.items, this.action, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
