/*
 * Keeps VisibilityController.foreground in step with a lifecycle: ON_START sets it to true,
 * ON_STOP sets it to false, and every other event leaves it unchanged. The controller is fixed at
 * construction, and onStateChanged throws on each event if it is null.
 */
package app.ui.visibility;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ForegroundStateObserver implements LifecycleEventObserver {
    public final VisibilityController owner;

    public ForegroundStateObserver(VisibilityController owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        VisibilityController controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            controller.foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            controller.foreground = false;
        }
    }
}
