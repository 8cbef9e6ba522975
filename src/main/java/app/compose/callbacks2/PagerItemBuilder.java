package app.compose.callbacks2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for showPagerItem. It forwards the defaults mask unchanged and forces bit 0 on
 * changed.
 */
public final class PagerItemBuilder implements Function2 {

    public final Modifier lazyGridState;

    public final Function0 shortsItem;

    public final int changed;

    public final int defaults;

    public PagerItemBuilder(Modifier lazyGridState, Function0 shortsItem, int changed, int defaults) {
        this.lazyGridState = lazyGridState;
        this.shortsItem = shortsItem;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 shortsItem = this.shortsItem;
        int defaults = this.defaults;
        AppNavigator.showPagerItem(this.lazyGridState, shortsItem, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
