package app.gossip;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import com.daldaro.browser.ui.gossip.GossipRefreshBlock;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class GossipRefreshTask implements Function0 {
    public final CoroutineScope scope;

    public final PagerState state;

    public final int position;

    public GossipRefreshTask(CoroutineScope scope, PagerState state, int position) {
        this.scope = scope;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The refresh is started asynchronously, so this returns Unit before the block runs, in the
        // scope's own context with the default start.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GossipRefreshBlock(this.state, this.position, null));
        return Unit.INSTANCE;
    }
}
