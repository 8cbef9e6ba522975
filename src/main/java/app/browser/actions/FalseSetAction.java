package app.browser.actions;

import androidx.compose.runtime.MutableState;

/**
 * Flag 0 runs target as a no-argument callback; any other flag sets target, a state, to false.
 */
public final class FalseSetAction implements Q6.a_2 {
    public final int $all$flag;

    public final Object target;

    public FalseSetAction(int i, Object target) {
        this.$all$flag = i;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.$all$flag) {
            case 0 -> {
                ((Q6.a_2) target).a();
            }

            default -> {
                ((MutableState) target).setValue(Boolean.FALSE);
            }
        }
        return C6.s_2.a;
    }
}
