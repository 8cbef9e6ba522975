/*
 * Click handler whose mode picks the action: 0 opens the desktop icon screen.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DesktopIconAction implements Function0 {
    public final int mode;
    public final NavHostState nav;

    public DesktopIconAction(NavHostState nav, int mode) {
        this.mode = mode;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        // Mode 1 fires onShortsClick, and any mode other than 0 or 1 falls through to
        // onGossipClick.
        switch (mode) {
            case 0:
                nav.navigateToRoute("desktop_icon_route");
                return Unit.INSTANCE;
            case 1:
                {
                    nav.onShortsClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    nav.onGossipClick.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
