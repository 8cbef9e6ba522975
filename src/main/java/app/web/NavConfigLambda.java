/*
 * Bundles three small navigation callbacks chosen by flags. Flag 0 gives the NavHost slide-in
 * transition, 1 configures an integer navigation argument with a default of -1, and any other
 * value only null-checks a ShortsVideoModel and does nothing else.
 */
package app.web;

import com.daldaro.browser.data.ShortsVideoModel;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import animation.SlideTransitions;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavConfigLambda implements Function1 {
  public final int flags;

  public NavConfigLambda(int flags) {
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.flags) {
      case 0:
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
        // Passes 1 as the slide direction and uses a 350 ms tween with no delay and
        // fast-out-slow-in easing.
        return SlideTransitions.slideIntoContainer(scope, 1, AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()));
      case 1:
        NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
        argumentBuilder.setType(NavType.IntType);
        // The default value of the argument is -1 (setting it marks the default as present).
        Integer defaultValue = -1;
        argumentBuilder.getClass();
        argumentBuilder.setDefaultValue(defaultValue);
        return Unit.INSTANCE;
      default:
        // The default case ignores its argument beyond requiring it to be non-null, and returns
        // Unit.
        Intrinsics.checkNotNullParameter((ShortsVideoModel) obj, "it");
        return Unit.INSTANCE;
    }
  }
}
