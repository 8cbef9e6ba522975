/*
 * Acts as a restart lambda for the gossip detail screen. When Compose calls it with a composer, it
 * calls GossipDetailScreen again with the modifier, index, url, view model and back action
 * captured from the first call, in the same order.
 */
package app.compose.callbacks;

import com.daldaro.browser.ui.gossip.detail.GossipDetailComposeKt;
import com.daldaro.browser.ui.gossip.detail.GossipDetailViewModel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GossipScreenInvoker implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final String url;
    public final GossipDetailViewModel viewModel;
    public final Function0 onBack;
    public final int changed;

    public GossipScreenInvoker(Modifier modifier, int index, String url, GossipDetailViewModel viewModel, Function0 onBack, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.url = url;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Bit 0 is ORed into the captured mask before updateChangedFlags. The second invoke
        // argument plays no part in the value passed on.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GossipDetailViewModel viewModel = this.viewModel;
        Function0 onBack = this.onBack;
        // The arguments match the captured fields one to one, so the restart reproduces the
        // original call with the same view model instance and back action.
        GossipDetailComposeKt.GossipDetailScreen(modifier, index, this.url, viewModel, onBack, composerImpl, changed2, 0);
        return Unit.INSTANCE;
    }
}
