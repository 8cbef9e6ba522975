package app.compose.shorts;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.VoidAction;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for showPagerItem. It forwards the defaults mask unchanged and forces bit 0 on
 * changed.
 */
public final class PagerItemBuilder implements ArgPairAction {

    public final Modifier lazyGridState;

    public final VoidAction shortsItem;

    public final int changed;

    public final int defaults;

    public PagerItemBuilder(Modifier lazyGridState, VoidAction shortsItem, int changed, int defaults) {
        this.lazyGridState = lazyGridState;
        this.shortsItem = shortsItem;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        VoidAction shortsItem = this.shortsItem;
        int defaults = this.defaults;
        AppNavigator.showPagerItem(this.lazyGridState, shortsItem, composer, changedFlags, defaults);
        return UnitValue.INSTANCE;
    }
}
