/*
 * Wraps another no-argument function and runs it once per call, returning Unit.
 */
package app.compose.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    public final int mode;
    public final Function0 delegate;

    public DelegatingAction(Function0 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Every mode, including unknown values, takes the same path. The mode separates instances
        // but does not change what a call does.
        switch (mode) {
            case 0:
                delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                delegate.invoke();
                return Unit.INSTANCE;
            default:
                delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
