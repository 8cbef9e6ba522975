package app.compose.callbacks2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.render.ComposeHelper;
import app.web.DialogController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for showSaveDialog with the visibility, controller and dismiss action. Bit 0
 * forces a fresh argument check.
 */
public final class PermissionContent implements Function2 {

    public final boolean visible;

    public final DialogController state;

    public final Function0 content;

    public final int changed;

    public PermissionContent(boolean visible, DialogController state, Function0 content, int changed) {
        this.visible = visible;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DialogController state = this.state;
        Function0 dismissDialog = this.content;
        ComposeHelper.showSaveDialog(this.visible, state, dismissDialog, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
