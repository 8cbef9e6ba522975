package app.gossip;

import core.UnitValue;

import functions.ItemCallback;

import internal.ParamChecks;

import network.HttpRequest;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;

import androidx.compose.animation.core.EasingKt;
import animation.SlideTransitions;

public final class NavHostRouteFunction implements ItemCallback {
    public final int variant;

    public NavHostRouteFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        // Variant 0 sets the request path, and any other variant builds the NavHost slide-in
        // transition.
        switch (this.variant) {
            case 0:
                HttpRequest request = (HttpRequest) input;
                request.getClass();
                request.path = "/app/api/v1/ujn/rfv";
                return UnitValue.INSTANCE;
            default:
                AnimatedContentTransitionScope navHost = (AnimatedContentTransitionScope) input;
                ParamChecks.checkParameter(navHost, "$this$NavHost");
                // The slide lasts 0 ms, with no delay and tween's default easing.
                return SlideTransitions.slideIntoContainer(navHost, 1, AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()));
        }
    }
}
