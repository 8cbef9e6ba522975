package app.home;

import V.o1_2;
import kotlin.jvm.functions.Function0;

public final class FalseFlowProvider implements Function0 {
    /**
     * Supplies a fresh state holder whose initial value is false.
     */
    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        return D6.k_2.H(bool, o1_2.a);
    }
}
