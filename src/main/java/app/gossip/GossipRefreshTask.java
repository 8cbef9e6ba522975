package app.gossip;

import core.UnitValue;

import functions.VoidAction;

import com.daldaro.browser.ui.gossip.GossipRefreshBlock;

import concurrency.CoroutineLauncher;

import pager.PageState;

import tasks.TaskScope;

public final class GossipRefreshTask implements VoidAction {
    public final TaskScope scope;

    public final PageState state;

    public final int position;

    public GossipRefreshTask(TaskScope scope, PageState state, int position) {
        this.scope = scope;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object get() {
        // The refresh is started asynchronously, so this returns Unit before the block runs. The
        // final 3 is the default mask the launcher expects for the two null arguments.
        CoroutineLauncher.launch(this.scope, null, null, new GossipRefreshBlock(this.state, this.position, null), 3);
        UnitValue shareUrl = UnitValue.INSTANCE;
        return shareUrl;
    }
}
