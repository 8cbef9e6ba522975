/*
 * Destination content that shows the desktop-icon page, whose back action navigates up through the
 * shared NavHostState.
 */
package app.browser.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.daldaro.browser.ui.settings.icon.DesktopIconScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content of the "desktop_icon_route" destination: the desktop-icon page. */
public final class PlaceholderRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostState nav;

    public PlaceholderRoute(NavHostState nav) {
        this.nav = nav;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A new NavigateUpAction is created on each composition; both it and the page share the
        // graph's one controller.
        DesktopIconScreenKt.DesktopIconScreen(new NavigateUpAction(this.nav, 0), composer, 0);
        return Unit.INSTANCE;
    }
}
