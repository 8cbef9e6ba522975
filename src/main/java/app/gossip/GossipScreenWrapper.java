/*
 * Re-invokes one of two composable screens with the arguments captured at construction. Variant 0
 * calls GossipScreens.gossipScreen, treating state as a GossipViewModel and content as a
 * Function2. Any other variant calls PanelScreens.panelScreen, treating state as a PanelState and
 * content as a Function0. In each case the composer comes from the first argument, and the second
 * is only checked as an Integer.
 */
package app.gossip;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import core.ComposableLambda;

import panel.PanelScreens;
import panel.PanelState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.daldaro.browser.ui.gossip.GossipScreens;
import com.daldaro.browser.ui.gossip.GossipViewModel;

import compose.Composer;

import ui.ComposeModifier;

public final class GossipScreenWrapper implements Function2 {
    public final int variant;

    public final ComposeModifier modifier;

    public final Object state;

    /**
     * content must implement Function2 for variant 0 and Function0 otherwise, because the matching
     * cast happens at invoke time.
     */
    public final ComposableLambda content;

    public final Function1 callback;

    public final int changed;

    /**
     * variant is the last parameter here but the first field assigned.
     */
    public GossipScreenWrapper(ComposeModifier modifier, Object state, ComposableLambda content, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Both branches set the lowest bit of the saved changed mask before passing it
                // through updateChangedFlags.
                GossipScreens.gossipScreen(this.modifier, (GossipViewModel) this.state, (Function2) this.content, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                PanelScreens.panelScreen(this.modifier, (PanelState) this.state, (Function0) this.content, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
