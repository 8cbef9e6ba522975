package app.compose.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundEffect implements Function1 {
    public final boolean active;
    public final com.google.accompanist.systemuicontroller.SystemUiController controller;

    public ForegroundEffect(boolean active, com.google.accompanist.systemuicontroller.SystemUiController controller) {
        this.active = active;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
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
