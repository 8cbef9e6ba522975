package app.compose.callbacks;

import Q6.l_2;

import androidx.compose.runtime.DisposableEffectScope;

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
        // When active, the controller gets colour g with the flag false; otherwise colour d with
        // the flag true.
        if (isActive) {
            x5.b_2.a(controller, o0.v_2.g, false);
        } else {
            x5.b_2.a(controller, o0.v_2.d, true);
        }
        // The result keeps the controller so disposal can act on the same one.
        return new ForegroundDisposeResult(controller);
    }
}
