package app.compose.shorts;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.VoidAction;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for RetryView. It forwards the defaults mask unchanged and forces bit 0 on
 * changed.
 */
public final class RetryViewContent implements ArgPairAction {

    public final Modifier modifier;

    public final VoidAction onClick;

    public final int changed;

    public final int defaults;

    public RetryViewContent(Modifier modifier, VoidAction onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        VoidAction onClick = this.onClick;
        int defaults = this.defaults;
        RetryViewKt.RetryView(this.modifier, onClick, composer, changedFlags, defaults);
        return UnitValue.INSTANCE;
    }
}
