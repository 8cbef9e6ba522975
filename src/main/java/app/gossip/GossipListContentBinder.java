package app.gossip;

import core.UnitValue;
import core.ChangedFlags;

import functions.ArgPairAction;

import com.daldaro.browser.ui.gossip.GossipScreens;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class GossipListContentBinder implements ArgPairAction {
    public final Modifier modifier;

    public final int changed;

    public GossipListContentBinder(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Setting bit 0 of the changed flags makes this restart recompose the content with its
        // original modifier.
        GossipScreens.gossipListPlaceholder(this.modifier, composer, ChangedFlags.update(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
