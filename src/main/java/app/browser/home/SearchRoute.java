package app.browser.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.daldaro.browser.ui.search.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of the search_route destination: the search screen, whose submitted url opens in the
 * web route and whose back arrow navigates up. Its view model is the destination's own.
 */
public final class SearchRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostState nav;

    public SearchRoute(NavHostState nav) {
        this.nav = nav;
    }

    /**
     * New action objects are made on each composition. Each holds only nav, so any instance
     * navigates the same way.
     */
    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // defaults mask 4: the view model parameter is left to its default, viewModel()
        SearchScreenKt.SearchScreen(new RouteNavigator(nav, 0), new NavigateUpAction(nav, 0), null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
