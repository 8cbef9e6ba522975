/*
 * One-argument handler that takes a String. Mode 0 opens it as a web page route; other modes pass
 * it straight to onBackClick.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class RouteNavigator implements Function1 {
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
                    // A null string throws here, before any navigation happens.
                    Intrinsics.checkNotNullParameter(route, "it");
                    String url = "web_route/" + Uri.encode(route);
                    nav.navigateToRoute(url);
                    return Unit.INSTANCE;
                }
            // Modes 1 and default behave identically, passing the string unchanged.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(route, "it");
                    nav.onBackClick.invoke(route);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(route, "it");
                    nav.onBackClick.invoke(route);
                    return Unit.INSTANCE;
                }
        }
    }
}
