package app.compose.shorts;

import com.daldaro.browser.components.LoadingDialogDirection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart body that calls LoadingDialog again with the text and direction captured at
 * construction. Like the other content wrappers here, it ignores the changed value Compose passes
 * in.
 */
public final class LoadingDialogContent implements Function2 {

    public final String text;

    public final LoadingDialogDirection direction;

    public final int changed;

    public LoadingDialogContent(String text, LoadingDialogDirection direction, int changed) {
        this.text = text;
        this.direction = direction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The captured flags get bit 0 set and are converted before use. For example, a stored 0
        // becomes 1 and is then passed to updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentHelpersKt.LoadingDialog(this.text, this.direction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
