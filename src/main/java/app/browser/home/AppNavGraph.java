/*
 * Builds the app's navigation graph. It is invoked with a NavGraphBuilder as the NavHost lambda
 * receiver, creates one content object per screen from the six captured references, and registers
 * each under a route pattern through GraphRoutes.register. Each content object is wrapped in a
 * ComposableLambdaImpl with its own integer key. The last two routes declare typed arguments and
 * pass 252 as the final value; all the others pass a null argument list and 254.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

import app.download.ui.DownloadViewModel;

import app.web.NavConfigLambda;
import app.web.IndexArgConfig;

import app.gossip.SettingRouteContent;

import app.render.TextUtils;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.ui.gossip.GossipViewModel;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NamedNavArgument;

import routing.GraphRoutes;

import androidx.navigation.NamedNavArgumentKt;

import kotlin.collections.ArraysKt;

import browser.utils.TitleArgConfig;

/**
 * Holds only references, so the same instance can be invoked again to register an identical graph
 * on a fresh builder.
 */
public final class AppNavGraph implements Function1 {
    public final BrowserViewModel app;
    /**
     * Passed to MainRoute, WebRoute, SettingRouteContent and DownloadsRoute.
     */
    public final DownloadViewModel appShell;
    /**
     * Passed only to MainRoute and PageRoute.
     */
    public final SettingsStore browser;
    public final HotShortsViewModel hotShorts;
    public final GossipViewModel gossip;
    /**
     * Every route content object receives this same NavHostState, so all screens navigate through
     * one shared controller and callback set.
     */
    public final NavHostState nav;

    public AppNavGraph(BrowserViewModel app, DownloadViewModel appShell, SettingsStore browser, HotShortsViewModel hotShorts, GossipViewModel gossip, NavHostState nav) {
        this.app = app;
        this.appShell = appShell;
        this.browser = browser;
        this.hotShorts = hotShorts;
        this.gossip = gossip;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object value) {
        NavGraphBuilder builder = (NavGraphBuilder) value;
        // A null builder fails here with an exception naming the receiver, before any route is
        // registered.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        BrowserViewModel app = this.app;
        SettingsStore browser = this.browser;
        HotShortsViewModel hotShorts = this.hotShorts;
        GossipViewModel gossip = this.gossip;
        NavHostState nav = this.nav;
        DownloadViewModel appShell = this.appShell;
        // MainRoute is the only content object that receives all six captured references.
        MainRoute mainRoute = new MainRoute(app, appShell, browser, hotShorts, gossip, nav);
        // The integer passed to ComposableLambdaImpl is a key that should be unique for each route.
        // Reusing a key for two routes could make them share state.
        GraphRoutes.register(builder, "main_route", null, new ComposableLambdaImpl(1169600692, true, mainRoute), 254);
        // No argument list is given, so {id} is handled by the navigation library's default
        // argument handling.
        PageRoute pageRoute = new PageRoute(browser, nav);
        GraphRoutes.register(builder, "category_route/{id}", null, new ComposableLambdaImpl(1421358045, true, pageRoute), 254);
        WebRoute webRoute = new WebRoute(appShell, nav);
        // RouteNavigator mode 0 URI-encodes the URL before appending it, so the whole URL fits
        // this single {url} path segment.
        GraphRoutes.register(builder, "web_route/{url}", null, new ComposableLambdaImpl(559053884, true, webRoute), 254);
        SettingRouteContent settingPage = new SettingRouteContent(app, appShell, nav, 1);
        GraphRoutes.register(builder, "setting_route", null, new ComposableLambdaImpl(-303250277, true, settingPage), 254);
        PlaceholderRoute placeholderRoute = new PlaceholderRoute(nav);
        // Opened by DesktopIconAction mode 0; its content needs nothing but nav.
        GraphRoutes.register(builder, "desktop_icon_route", null, new ComposableLambdaImpl(-1165554438, true, placeholderRoute), 254);
        SettingRoute lockPasswordRoute = new SettingRoute(nav);
        // Opened by SetLockPasswordAction mode 0.
        GraphRoutes.register(builder, "set_lock_password", null, new ComposableLambdaImpl(-2027858599, true, lockPasswordRoute), 254);
        DownloadsRoute downloadsRoute = new DownloadsRoute(appShell, nav);
        GraphRoutes.register(builder, "download_route", null, new ComposableLambdaImpl(1404804536, true, downloadsRoute), 254);
        SearchRoute searchRoute = new SearchRoute(nav);
        // Opened by SearchRouteAction mode 0.
        GraphRoutes.register(builder, "search_route", null, new ComposableLambdaImpl(542500375, true, searchRoute), 254);
        // The single "index" argument is wrapped in a one-element list because register takes a
        // list of arguments.
        List indexArgs = TextUtils.listOfSingle(NamedNavArgumentKt.navArgument("index", new IndexArgConfig(3)));
        HotShortsRoute hotShortsRoute = new HotShortsRoute(hotShorts, nav);
        GraphRoutes.register(builder, "hot_detail_shorts_route/{index}", indexArgs, new ComposableLambdaImpl(-319803786, true, hotShortsRoute), 252);
        // title sits in the query part of the pattern, so a path such as
        // gossip_detail_route/42?title=Top yields id 42 and title Top.
        List detailArgs = ArraysKt.asList(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("id", new NavConfigLambda(1)), NamedNavArgumentKt.navArgument("title", new TitleArgConfig(1))});
        GossipDetailRoute gossipDetailRoute = new GossipDetailRoute(nav);
        GraphRoutes.register(builder, "gossip_detail_route/{id}?title={title}", detailArgs, new ComposableLambdaImpl(-1182107947, true, gossipDetailRoute), 252);
        // All the work is done through register's side effects on builder; Unit is returned only
        // to satisfy Function1.
        return Unit.INSTANCE;
    }
}
