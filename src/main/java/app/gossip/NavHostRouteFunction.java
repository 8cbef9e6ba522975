/*
 * Variant 0 writes a fixed API path onto an HttpRequest in place and returns Unit. Any other
 * variant builds a slide-in transition for a NavHost scope and returns it.
 */
package app.gossip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import network.HttpRequest;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.animation.core.EasingKt;
import animation.SlideTransitions;

public final class NavHostRouteFunction implements Function1 {
    public final int variant;

    public NavHostRouteFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                HttpRequest request = (HttpRequest) input;
                request.getClass();
                // Any path already on the request is overwritten.
                request.path = "/app/api/v1/ujn/rfv";
                return Unit.INSTANCE;
            default:
                AnimatedContentTransitionScope navHost = (AnimatedContentTransitionScope) input;
                // A null scope is rejected before the transition is built. Argument 1 is passed
                // straight to slideIntoContainer as the slide setting.
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                // The slide lasts 0 ms, with no delay and tween's default easing.
                return SlideTransitions.slideIntoContainer(navHost, 1, AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()));
        }
    }
}
