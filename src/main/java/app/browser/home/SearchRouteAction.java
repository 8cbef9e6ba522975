/*
 * Click handler whose mode picks the action: 0 opens the search screen.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SearchRouteAction implements Function0 {
    public final int mode;
    public final NavHostState nav;

    public SearchRouteAction(NavHostState nav, int mode) {
        this.mode = mode;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        // Mode 1 fires onDownloadClick, and any mode other than 0 or 1 fires onSettingClick.
        switch (mode) {
            case 0:
                nav.navigateToRoute("search_route");
                return Unit.INSTANCE;
            case 1:
                {
                    nav.onDownloadClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    nav.onSettingClick.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
