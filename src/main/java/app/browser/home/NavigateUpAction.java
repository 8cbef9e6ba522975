/*
 * Zero-argument action whose mode 0 goes back one screen, while the other modes fire the gossip
 * click callback.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import logging.AppLogger;

public final class NavigateUpAction implements Function0 {
    public final int mode;
    public final NavHostState nav;

    public NavigateUpAction(NavHostState nav, int mode) {
        this.mode = mode;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    AppLogger.log("navigateUp");
                    NavHostState nav = this.nav;
                    // navigateUp reports whether there was an earlier destination to return to,
                    // and the result is logged before and after the attempt.
                    boolean canGoBack = nav.navController.navigateUp();
                    AppLogger.log("navigateUp: " + canGoBack);
                    // When there is nothing to go back to, main_route is opened instead, so the
                    // action always lands on a screen.
                    if (!canGoBack) {
                        nav.navigateToRoute("main_route");
                    }
                    return Unit.INSTANCE;
                }
            // Mode 1 and every other nonzero mode do the same thing.
            case 1:
                {
                    this.nav.onGossipClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.nav.onGossipClick.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
