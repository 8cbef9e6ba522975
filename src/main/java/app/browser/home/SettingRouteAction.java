package app.browser.home;

import lang.UnitValue;

import functions.VoidAction;

/**
 * Mode 0 opens the settings route. Any other mode calls onWebClick with null, so that handler must
 * accept null.
 */
public final class SettingRouteAction implements VoidAction {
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
                return UnitValue.INSTANCE;
            default:
                {
                    nav.onWebClick.invoke(null);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
