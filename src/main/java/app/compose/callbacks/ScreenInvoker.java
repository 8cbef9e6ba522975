/*
 * Acts as a restart lambda shared by three composables, chosen by mode. Mode 0 re-renders the
 * gossip detail floating button, mode 1 a group header from an IndexGroup and listener, and any
 * other mode the browser navigation graph. data and callback change type with the mode. Each
 * branch sets bit 0 of the captured mask before updateChangedFlags.
 */
package app.compose.callbacks;

import com.daldaro.browser.data.IndexGroup;

import com.daldaro.browser.ui.gossip.detail.GossipDetailComposeKt;

import app.browser.actions.IndexListKt;

import app.browser.home.BrowserNavGraph;

import app.download.ui.DownloadViewModel;

import h0.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import V.j_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenInvoker implements Function2 {
    public final int mode;
    public final h_2 modifier;
    public final Object data;
    public final Object callback;
    public final int changed;

    /**
     * This typed constructor is for the group header. It fixes mode 1, so its arguments always
     * match the casts in that branch.
     */
    public ScreenInvoker(h_2 modifier, IndexGroup data, Function1 callback, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * This general constructor lets the caller pick the mode. data and callback must have the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    public ScreenInvoker(Object data, h_2 modifier, Object callback, int changed, int mode) {
        this.mode = mode;
        this.data = data;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int param = this.mode;
        j_2 composerImpl = (j_2) composer;
        switch (param) {
            case 0: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.callback;
                // For the button, data is the click action and callback is the composable content
                // lambda.
                GossipDetailComposeKt.GossipDetailFab((Function0) this.data, this.modifier, content, composerImpl, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IndexGroup group = (IndexGroup) this.data;
                Function1 listener = (Function1) this.callback;
                // This takes the same arguments as mode 1 of ComposableInvoker but draws
                // renderGroupHeader instead of renderTitledGroup.
                IndexListKt.renderGroupHeader(this.modifier, group, listener, composerImpl, changed1);
                return Unit.INSTANCE;
            }
            default: {
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here data is the start route string and callback is the DownloadViewModel.
                BrowserNavGraph.BrowserNavGraph((String) this.data, this.modifier, (DownloadViewModel) this.callback, composerImpl, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
