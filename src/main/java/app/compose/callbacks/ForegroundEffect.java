package app.compose.callbacks;

import Q6.l_2;

import androidx.compose.runtime.DisposableEffectScope;
import systemui.SystemBarColors;

public final class ForegroundEffect implements l_2 {
    public final boolean active;
    public final com.google.accompanist.systemuicontroller.SystemUiController controller;

    public ForegroundEffect(boolean active, com.google.accompanist.systemuicontroller.SystemUiController controller) {
        this.active = active;
        this.controller = controller;
    }

    @Override
    public final Object b(Object obj) {
        R6.l_2.f((DisposableEffectScope) obj, "$this$DisposableEffect");
        boolean isActive = this.active;
        com.google.accompanist.systemuicontroller.SystemUiController controller = this.controller;
        // When active, the controller gets black with the flag false; otherwise white with
        // the flag true.
        if (isActive) {
            SystemBarColors.setSystemBarsColor(controller, SystemBarColors.Black, false);
        } else {
            SystemBarColors.setSystemBarsColor(controller, SystemBarColors.White, true);
        }
        // The result keeps the controller so disposal can act on the same one.
        return new ForegroundDisposeResult(controller);
    }
}
