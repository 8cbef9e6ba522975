package app.gossip;

import core.UnitValue;

import functions.ItemCallback;

import internal.ParamChecks;

import network.HttpRequest;

import androidx.compose.animation.AnimatedContentTransitionScope;
import transition.TransitionDefaults;

import animation.AnimationSpecs;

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
                // The arguments 0, 0 and null with mask 6 ask AnimationSpecs.of for its default
                // values.
                return s.SlideTransitions.b(navHost, 1, AnimationSpecs.of(0, 0, null, 6), TransitionDefaults.DEFAULT_OFFSET);
        }
    }
}
