/*
 * Acts as a DisposableEffect body that sets the system bar colours through an accompanist
 * SystemUiController. It returns a ForegroundDisposeResult bound to the same controller, which
 * Compose keeps as the effect's dispose result.
 */
package app.compose.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import systemui.SystemBarColors;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundEffect implements Function1 {
    /**
     * This value is captured at construction, so a given instance always applies the same colour
     * branch.
     */
    public final boolean active;
    public final com.google.accompanist.systemuicontroller.SystemUiController controller;

    public ForegroundEffect(boolean active, com.google.accompanist.systemuicontroller.SystemUiController controller) {
        this.active = active;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope is only checked for null. A null scope throws here before any colour is set.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        boolean isActive = this.active;
        com.google.accompanist.systemuicontroller.SystemUiController controller = this.controller;
        // When active, the controller gets black with the flag false; otherwise white with
        // the flag true.
        if (isActive) {
            SystemBarColors.setSystemBarsColor(controller, SystemBarColors.Black, false);
        } else {
            SystemBarColors.setSystemBarsColor(controller, SystemBarColors.White, true);
        }
        // Any restore work on dispose lives in ForegroundDisposeResult, which gets the controller
        // that was just used.
        return new ForegroundDisposeResult(controller);
    }
}
