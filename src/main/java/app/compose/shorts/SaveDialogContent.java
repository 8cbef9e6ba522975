/*
 * Repeats a showSaveDialog call from its recompose scope. It uses the visibility flag, dialog
 * controller and dismiss callback captured when the call was first made.
 */
package app.compose.shorts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.render.ComposeHelper;
import app.web.DialogController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class SaveDialogContent implements Function2 {

    /**
     * Fixed at construction, so a different visibility needs a new instance.
     */
    public final boolean visible;

    public final DialogController controller;

    /**
     * Passed to showSaveDialog as its dismiss callback; it is not invoked here.
     */
    public final Function0 onDismiss;

    public final int changed;

    public SaveDialogContent(boolean visible, DialogController controller, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.controller = controller;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Setting bit 0 forces the rerun, and updateChangedFlags then normalizes the captured
        // flags for showSaveDialog.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DialogController controller = this.controller;
        Function0 dismissDialog = this.onDismiss;
        ComposeHelper.showSaveDialog(this.visible, controller, dismissDialog, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
