/*
 * Packs four unrelated callbacks into one Function1, and the kind given at construction chooses
 * which one runs: a semantics block that sets a fixed content description, two HttpRequest
 * configurers for home endpoints, and a NavHost exit transition. invoke casts its argument to the
 * type its branch expects, so the caller must pair each kind with the matching receiver.
 */
package app.home;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import network.HttpRequest;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import animation.SlideTransitions;

public final class HomeRequestBuilder implements Function1 {
    public final int kind;

    public HomeRequestBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 2 have their own branch. Any other kind, negative or larger, lands in default
        // and is treated as an HttpRequest.
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, "开启密码");
                return Unit.INSTANCE;
            case 1:
                HttpRequest httpRequest = (HttpRequest) value;
                httpRequest.getClass();
                httpRequest.path = "/app/api/v1/home/typeList";
                httpRequest.addParam("type", "1");
                return Unit.INSTANCE;
            case 2:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                // tween(0, 0, ...) gives zero duration and zero delay, so the slide-out finishes
                // in the first frame.
                return SlideTransitions.slideOutOfContainer(scope, 0, AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()));
            default:
                ((HttpRequest) value).path = "/app/api/v1/home/bottom";
                return Unit.INSTANCE;
        }
    }
}
