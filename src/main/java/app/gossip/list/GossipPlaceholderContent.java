/*
 * When invoked with a Composer, draws GossipListComposables.EmptyState, passing only the
 * recomputed changed mask.
 */
package app.gossip.list;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.ui.gossip.list.GossipListComposables;

public final class GossipPlaceholderContent implements Function2 {
    public final int changedFlags;

    public GossipPlaceholderContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GossipListComposables.EmptyState(composer, changed);
        return Unit.INSTANCE;
    }
}
