/*
 * Runs a no-argument action that records the current time in a long state, hides a flag, and then
 * runs the next action.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ResetAction implements Function0 {
    public final Function0 next;
    public final MutableLongState timeState;
    public final MutableState visibleState;

    public ResetAction(Function0 next, MutableLongState timeState, MutableState visibleState) {
        this.next = next;
        this.timeState = timeState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.timeState.setLongValue(System.currentTimeMillis());
        this.visibleState.setValue(false);
        // The next action runs last, after both states are updated, so it reads the new time and
        // the hidden flag.
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
