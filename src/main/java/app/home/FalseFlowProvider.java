package app.home;

import V.o1_2;

public final class FalseFlowProvider implements Q6.a_2 {
    /**
     * Supplies a fresh state holder whose initial value is false.
     */
    @Override
    public final Object a() {
        Boolean bool = Boolean.FALSE;
        return D6.k_2.H(bool, o1_2.a);
    }
}
