/*
 * Reruns LoadingDots from a recompose scope, using the text, modifier, text style and count
 * captured at construction.
 */
package app.compose.shorts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class LoadingDotsContent implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final TextStyle textStyle;

    /**
     * Passed straight to LoadingDots; this class puts no bounds on it.
     */
    public final int count;

    public final int changed;

    public LoadingDotsContent(String text, Modifier modifier, TextStyle textStyle, int count, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is set on the captured flags to force the rerun, and updateChangedFlags normalizes
        // them. LoadingDots receives these flags, not the invoke argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextStyle textStyle = this.textStyle;
        int count = this.count;
        LoadingDotsKt.LoadingDots(this.text, this.modifier, textStyle, count, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
