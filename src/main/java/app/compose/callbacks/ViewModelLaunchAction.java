/*
 * Runs a no-argument action that starts a loading coroutine for the given index in the gossip
 * detail view model's scope.
 */
package app.compose.callbacks;

import androidx.lifecycle.ViewModelKt;
import com.daldaro.browser.ui.gossip.detail.GossipDetailLoadContinuation;
import com.daldaro.browser.ui.gossip.detail.GossipDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelLaunchAction implements Function0 {
    public final GossipDetailViewModel viewModel;
    public final int index;

    public ViewModelLaunchAction(GossipDetailViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, and each call starts a separate load. Because the coroutine runs
        // in viewModelScope, it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GossipDetailLoadContinuation(this.index, null, this.viewModel));
        return Unit.INSTANCE;
    }
}
