/*
 * Re-invokes GossipScreens.gossipListPlaceholder with the captured modifier and changed flags. The
 * composer comes from the call, and the second argument is only checked as an Integer.
 */
package app.gossip;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import com.daldaro.browser.ui.gossip.GossipScreens;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class GossipListContentBinder implements Function2 {
    public final Modifier modifier;

    public final int changed;

    public GossipListContentBinder(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit of the saved changed mask is set before updateChangedFlags adjusts it.
        GossipScreens.gossipListPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
