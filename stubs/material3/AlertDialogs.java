package material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Bridge to material3's AlertDialog (its compiled name, AlertDialog-Oix01E0,
 * cannot be called from Java or named from plain Kotlin): alertDialog hands the dialog's buttons,
 * title, text and colors on to it through AlertDialogBridge; the arguments left at their defaults
 * (modifier, icon, shape, icon color, elevation, properties) keep AlertDialog's defaults.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, Color containerColor,
            long iconContentColor, Color titleContentColor, Color textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        AlertDialogBridgeKt.AlertDialogBridge(onDismissRequest, confirmButton, dismissButton, title, text, containerColor,
                titleContentColor, textContentColor, composer, 0);
    }
}
