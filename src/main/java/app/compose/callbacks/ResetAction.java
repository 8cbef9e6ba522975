package app.compose.callbacks;

import V.k0_2;
import V.m0_2;

import Q6.a_2;

import C6.s_2;

/**
 * Records the current time, hides the view, then runs next.
 */
public final class ResetAction implements a_2 {
    public final a_2 next;
    public final k0_2 timeState;
    public final m0_2 visibleState;

    public ResetAction(a_2 voidAction, k0_2 longState, m0_2 lockStateHolder) {
        this.next = voidAction;
        this.timeState = longState;
        this.visibleState = lockStateHolder;
    }

    @Override
    public final Object a() {
        // The timestamp is written before next runs, so next already sees the updated time.
        this.timeState.s(System.currentTimeMillis());
        this.visibleState.setValue(false);
        this.next.a();
        return s_2.a;
    }
}
