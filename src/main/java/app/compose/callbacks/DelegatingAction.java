package app.compose.callbacks;

import Q6.a_2;

import C6.s_2;

/**
 * Every mode just runs the delegate once.
 */
public final class DelegatingAction implements a_2 {
    public final int mode;
    public final a_2 delegate;

    public DelegatingAction(a_2 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                delegate.a();
                return s_2.a;
            case 1:
                delegate.a();
                return s_2.a;
            default:
                delegate.a();
                return s_2.a;
        }
    }
}
