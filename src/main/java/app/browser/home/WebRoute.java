/*
 * Shows the web page named by the route's url argument. It supplies a WebView navigator and a
 * pinned top-bar scroll behaviour, both remembered for this destination's composition. Navigation
 * requests go through two RouteNavigator kinds on the shared NavHostState.
 */
package app.browser.home;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import app.download.ui.DownloadViewModel;
import app.web.NoOpAction;
import app.web.SetupCallback;
import app.web.WebScreenKt;

import com.daldaro.browser.ui.web.WebViewNavigator;
import com.daldaro.browser.ui.web.WebViewNavigatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The content of the web_route/{url} destination: the web screen for the url. Leaving it (back
 * with no page history) goes to the graph's onBackClick; onNavigate opens a url as another web
 * route.
 */
public final class WebRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final DownloadViewModel appShell;
    public final NavHostState nav;

    public WebRoute(DownloadViewModel appShell, NavHostState nav) {
        this.appShell = appShell;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle arguments = entry.getArguments();
        // A missing url argument or a null bundle becomes an empty string, because WebScreen's url
        // parameter is not nullable.
        String url = arguments != null ? arguments.getString("url") : null;
        WebViewNavigator navigator = WebViewNavigatorKt.rememberWebViewNavigator(composer, 0);
        // A mask of 3 leaves both parameters at their defaults, so the two nulls are never used as
        // values.
        TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
        // The page callback ignores the url and title it receives.
        Function2<String, String, Unit> noPageAction = (pageUrl, title) -> Unit.INSTANCE;
        // The arguments are positional: RouteNavigator kinds 0 and 1 fill two different callbacks,
        // and the final two mask arguments are both 0.
        WebScreenKt.WebScreen(url != null ? url : "", appShell, navigator, Modifier.Companion, new SetupCallback(4),
                new SetupCallback(4), new NoOpAction(0), noPageAction, new RouteNavigator(nav, 0), new RouteNavigator(nav, 1),
                scrollBehavior, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
