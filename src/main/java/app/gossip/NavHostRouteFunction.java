package app.gossip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import network.HttpRequest;

import androidx.compose.animation.AnimatedContentTransitionScope;
import transition.TransitionDefaults;

import animation.AnimationSpecs;

public final class NavHostRouteFunction implements Function1 {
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
                HttpRequest saveSearch = (HttpRequest) input;
                saveSearch.getClass();
                saveSearch.path = "/app/api/v1/ujn/rfv";
                kotlin.Unit voice = Unit.INSTANCE;
                return voice;
            default:
                AnimatedContentTransitionScope navHost = (AnimatedContentTransitionScope) input;
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                // The arguments 0, 0 and null with mask 6 ask AnimationSpecs.of for its default
                // values.
                return s.SlideTransitions.b(navHost, 1, AnimationSpecs.of(0, 0, null, 6), TransitionDefaults.DEFAULT_OFFSET);
        }
    }
}
