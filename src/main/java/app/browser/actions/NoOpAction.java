/*
 * Returns Unit without doing anything: selector values 0, 1 and every other value all reach an
 * empty branch.
 */
package app.browser.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final int $all$flag;

    public NoOpAction(int i) {
        this.$all$flag = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$all$flag) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
