/*
 * Stores the modifier and click callback of one RetryView call so its recompose scope can repeat
 * that call with the same values.
 */
package app.compose.shorts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for RetryView. It forwards the defaults mask unchanged and forces bit 0 on
 * changed.
 */
public final class RetryViewContent implements Function2 {

    public final Modifier modifier;

    public final Function0 onClick;

    public final int changed;

    /**
     * A set bit makes RetryView use its own default for that parameter in place of the captured
     * value.
     */
    public final int defaults;

    public RetryViewContent(Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The flags handed on always come from the captured changed value, never from the invoke
        // argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        int defaults = this.defaults;
        RetryViewKt.RetryView(this.modifier, onClick, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
