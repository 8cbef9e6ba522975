package app.compose.shorts;

import base.ChangedFlags;
import base.UnitValue;
import app.render.ComposeHelper;
import app.web.DialogController;
import functions.ArgPairAction;
import functions.VoidAction;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for showSaveDialog with the visibility, controller and dismiss action. Bit 0
 * forces a fresh argument check.
 */
public final class SaveDialogContent implements ArgPairAction {

    public final boolean visible;

    public final DialogController controller;

    public final VoidAction onDismiss;

    public final int changed;

    public SaveDialogContent(boolean visible, DialogController controller, VoidAction onDismiss, int changed) {
        this.visible = visible;
        this.controller = controller;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        DialogController controller = this.controller;
        VoidAction dismissDialog = this.onDismiss;
        ComposeHelper.showSaveDialog(this.visible, controller, dismissDialog, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
