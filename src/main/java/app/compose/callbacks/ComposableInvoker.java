/*
 * Acts as a restart lambda that re-renders one of two composables when Compose calls it with a
 * composer. Mode 0 draws the gossip detail content from a GossipDetailData and a no-argument
 * action. Any other mode draws a titled index group with a one-argument listener. The data and
 * callback fields are cast to the types each branch needs. Every call reuses the same captured
 * change mask.
 */
package app.compose.callbacks;

import com.daldaro.browser.data.GossipDetailData;
import com.daldaro.browser.data.IndexGroup;

import com.daldaro.browser.ui.gossip.detail.GossipDetailComposeKt;

import app.browser.actions.IndexListKt;

import h0.h_2;

import C6.d_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import V.j_2;

public final class ComposableInvoker implements Function2 {
    public final int mode;
    public final h_2 modifier;
    public final Object data;
    public final d_2 callback;
    /**
     * This is the change mask from the original composable call. Only its value with bit 0 set is
     * passed on, after updateChangedFlags.
     */
    public final int changed;

    public ComposableInvoker(h_2 modifier, Object data, d_2 callback, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The mask passed on is derived from the captured field, not from the second argument Compose
     * supplies.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int param = this.mode;
        j_2 composerImpl = (j_2) composer;
        switch (param) {
            case 0: {
                // ORing in 1 sets bit 0 of the mask. For example, a captured mask of 6 becomes 7
                // before updateChangedFlags adjusts it.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GossipDetailData detailData = (GossipDetailData) this.data;
                Function0 action = (Function0) this.callback;
                GossipDetailComposeKt.GossipDetailContent(modifier, detailData, action, composerImpl, $changed);
                return Unit.INSTANCE;
            }
            default: {
                // This uses the same mask handling as mode 0, so both branches hand the rendered
                // function an equally prepared value.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IndexGroup group = (IndexGroup) this.data;
                Function1 listener = (Function1) this.callback;
                // The listener must be an Function1, or this cast fails at runtime.
                IndexListKt.renderTitledGroup(modifier, group, listener, composerImpl, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
