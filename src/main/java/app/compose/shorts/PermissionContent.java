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
public final class PermissionContent implements ArgPairAction {

    public final boolean visible;

    public final DialogController state;

    public final VoidAction content;

    public final int changed;

    public PermissionContent(boolean visible, DialogController state, VoidAction content, int changed) {
        this.visible = visible;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        DialogController state = this.state;
        VoidAction dismissDialog = this.content;
        ComposeHelper.showSaveDialog(this.visible, state, dismissDialog, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
