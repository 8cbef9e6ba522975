package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 calls onSearchClick and mode 1 calls onGossipClick, so target must be a NavHostState for
 * those modes. Any other mode runs target itself as a Function0.
 */
public final class ForwardingAction implements Function0 {
    public final int mode;
    public final Object target;

    public ForwardingAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    ((NavHostState) target).onSearchClick.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((NavHostState) target).onGossipClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
