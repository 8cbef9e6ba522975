/*
 * Click handler where mode 0 opens the settings screen and any other mode fires the web click
 * callback.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingRouteAction implements Function0 {
    public final int mode;
    public final NavHostState nav;

    public SettingRouteAction(NavHostState nav, int mode) {
        this.mode = mode;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                nav.navigateToRoute("setting_route");
                return Unit.INSTANCE;
            default:
                {
                    // null is passed because onWebClick takes one argument and this action has no
                    // value to supply.
                    nav.onWebClick.invoke(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
