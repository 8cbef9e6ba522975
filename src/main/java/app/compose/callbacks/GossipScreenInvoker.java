package app.compose.callbacks;

import com.daldaro.browser.ui.gossip.detail.GossipDetailComposeKt;
import com.daldaro.browser.ui.gossip.detail.GossipDetailViewModel;

import androidx.compose.ui.Modifier;

import Q6.a_2;
import Q6.p_2;

import androidx.compose.runtime.Composer;

import C6.s_2;
import C6.u_2;

/**
 * Recomposition lambda that calls GossipDetailScreen again with the captured index, URL and view
 * model.
 */
public final class GossipScreenInvoker implements p_2 {
    public final Modifier modifier;
    public final int index;
    public final String url;
    public final GossipDetailViewModel viewModel;
    public final a_2 onBack;
    public final int changed;

    public GossipScreenInvoker(Modifier modifier, int index, String url, GossipDetailViewModel viewModel, a_2 onBack, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.url = url;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Setting bit 0 of the changed mask forces this call to recompose.
        int changed2 = u_2.u(this.changed | 1);
        GossipDetailViewModel viewModel = this.viewModel;
        a_2 onBack = this.onBack;
        GossipDetailComposeKt.GossipDetailScreen(modifier, index, this.url, viewModel, onBack, composerImpl, changed2, 0);
        return s_2.a;
    }
}
