package app.browser.home;

import lang.UnitValue;

import functions.ItemCallback;

import runtime.ParamChecks;

import android.net.Uri;

/**
 * Route callback whose behaviour depends on mode. Mode 0 opens the web route, and every other mode
 * forwards the value to onBackClick.
 */
public final class RouteNavigator implements ItemCallback {
    public final int mode;
    public final NavHostState nav;

    public RouteNavigator(NavHostState nav, int mode) {
        this.mode = mode;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        String route = (String) value;
        switch (mode) {
            case 0:
                {
                    ParamChecks.checkParameter(route, "it");
                    // The value is encoded so that a slash or query text inside it stays within
                    // the single {url} path segment.
                    String url = "web_route/" + Uri.encode(route);
                    nav.navigateToRoute(url);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    ParamChecks.checkParameter(route, "it");
                    nav.onBackClick.invoke(route);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ParamChecks.checkParameter(route, "it");
                    nav.onBackClick.invoke(route);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
