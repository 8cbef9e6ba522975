package app.compose.callbacks;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import Q6.a_2;

import C6.s_2;

/**
 * Records the current time, hides the view, then runs next.
 */
public final class ResetAction implements a_2 {
    public final a_2 next;
    public final MutableLongState timeState;
    public final MutableState visibleState;

    public ResetAction(a_2 next, MutableLongState timeState, MutableState visibleState) {
        this.next = next;
        this.timeState = timeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        // The timestamp is written before next runs, so next already sees the updated time.
        this.timeState.setLongValue(System.currentTimeMillis());
        this.visibleState.setValue(false);
        this.next.a();
        return s_2.a;
    }
}
