package app.compose.callbacks;

import com.daldaro.browser.ui.gossip.detail.GossipDetailLoadContinuation;
import com.daldaro.browser.ui.gossip.detail.GossipDetailViewModel;

import kotlin.jvm.functions.Function0;

import C6.s_2;

/**
 * Starts the detail load for this index in the view model's own scope, so it is cancelled when the
 * view model is cleared.
 */
public final class ViewModelLaunchAction implements Function0 {
    public final GossipDetailViewModel viewModel;
    public final int index;

    public ViewModelLaunchAction(GossipDetailViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        b7.e_2.b(androidx.lifecycle.O_2.a(this.viewModel), null, null, new GossipDetailLoadContinuation(this.index, null, this.viewModel), 3);
        return s_2.a;
    }
}
