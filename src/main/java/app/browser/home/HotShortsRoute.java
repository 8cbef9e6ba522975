/*
 * Destination content that opens the hot shorts pager at the page given by the route's index
 * argument, using the hot shorts view model shared by the graph.
 */
package app.browser.home;

import android.os.Bundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import com.daldaro.browser.ui.shorts.hot.HotShortsScreenKt;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content of "hot_detail_shorts_route/{index}": the hot shorts pager opened at the index argument. */
public final class HotShortsRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final HotShortsViewModel hotShorts;
    public final NavHostState nav;

    public HotShortsRoute(HotShortsViewModel hotShorts, NavHostState nav) {
        this.hotShorts = hotShorts;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle arguments = entry.getArguments();
        // Bundle.getInt returns 0 when the key is absent, the same value used for a null bundle.
        // In both cases the pager opens at its first page.
        HotShortsScreenKt.HotShortsScreen(this.hotShorts, arguments != null ? arguments.getInt("index") : 0, composer, 0);
        return Unit.INSTANCE;
    }
}
