/*
 * Runs one of two no-argument actions picked by the stored selector: 0 calls the target as a
 * Function0, and any other value writes false into the target as a Compose MutableState.
 */
package app.browser.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FalseSetAction implements Function0 {
    public final int $all$flag;

    public final Object target;

    public FalseSetAction(int i, Object target) {
        this.$all$flag = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target's type must match the selector, or the cast throws ClassCastException.
        switch (this.$all$flag) {
            case 0 -> {
                ((Function0) target).invoke();
            }

            default -> {
                ((MutableState) target).setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
