package app.gossip;

import core.UnitValue;

import functions.VoidAction;

import com.daldaro.browser.ui.gossip.GossipRefreshBlock;

import concurrency.CoroutineLauncher;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

public final class GossipRefreshTask implements VoidAction {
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
        // The refresh is started asynchronously, so this returns Unit before the block runs. The
        // final 3 is the default mask the launcher expects for the two null arguments.
        CoroutineLauncher.launch(this.scope, null, null, new GossipRefreshBlock(this.state, this.position, null), 3);
        return UnitValue.INSTANCE;
    }
}
