/*
 * Shows the home screen and wires its callbacks to routes. A short tap builds a hot shorts route,
 * and a news tap builds a gossip detail route with an encoded title. Other taps go to
 * RouteNavigator, NavigateUpAction or the graph's own callbacks.
 */
package app.browser.home;

import android.net.Uri;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.browser.actions.NoOpAction;
import app.download.ui.DownloadViewModel;
import app.home.HomeScreenKt;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.ui.gossip.GossipViewModel;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import settings.SettingsStore;

/**
 * The content of the start route main_route: the home screen. Urls open in the web route, search
 * and a group's category page through the graph's callbacks, a short in the hot shorts route and
 * a news item in the gossip detail route.
 */
public final class MainRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * The graph's view models and store, handed unchanged to HomeContent; nav supplies the route
     * changes.
     */
    public final BrowserViewModel app;
    public final DownloadViewModel appShell;
    public final SettingsStore browser;
    public final HotShortsViewModel hotShorts;
    public final GossipViewModel gossip;
    public final NavHostState nav;

    public MainRoute(BrowserViewModel app, DownloadViewModel appShell, SettingsStore browser, HotShortsViewModel hotShorts, GossipViewModel gossip, NavHostState nav) {
        this.app = app;
        this.appShell = appShell;
        this.browser = browser;
        this.hotShorts = hotShorts;
        this.gossip = gossip;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A tap on index 2 navigates to hot_detail_shorts_route/2, which HotShortsRoute reads back
        // as its index.
        Function1<Integer, Unit> onTabSelected = index -> {
            nav.navigateToRoute("hot_detail_shorts_route/" + index);
            return Unit.INSTANCE;
        };
        // The title is URI-encoded so that spaces, slashes or question marks cannot break the
        // route. For example, id 7 with title "a b" becomes gossip_detail_route/7?title=a%20b.
        Function2<Integer, String, Unit> onGossipAction = (id, title) -> {
            nav.navigateToRoute("gossip_detail_route/" + id + "?title=" + Uri.encode(title));
            return Unit.INSTANCE;
        };
        // The arguments are positional, so their order must match HomeContent's parameters.
        // nav.onShortsClick is the graph's callback that pops the back stack to main_route.
        HomeScreenKt.HomeContent(app, new RouteNavigator(nav, 0), new NavigateUpAction(nav, 0), appShell, browser, hotShorts, gossip,
                nav.onShortsClick, new ForwardingAction(0, nav), nav.onPageClick, new NoOpAction(0), new NoOpAction(1),
                onTabSelected, onGossipAction, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
