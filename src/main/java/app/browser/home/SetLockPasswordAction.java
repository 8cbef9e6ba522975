/*
 * Click handler whose mode picks the action: 0 opens the lock password screen.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetLockPasswordAction implements Function0 {
    public final int mode;
    public final NavHostState nav;

    public SetLockPasswordAction(NavHostState nav, int mode) {
        this.mode = mode;
        this.nav = nav;
    }

    @Override
    public final Object invoke() {
        // Mode 1 fires onPageClick, and any mode other than 0 or 1 fires onDownloadClick.
        switch (mode) {
            case 0:
                nav.navigateToRoute("set_lock_password");
                return Unit.INSTANCE;
            case 1:
                {
                    nav.onPageClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    nav.onDownloadClick.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
