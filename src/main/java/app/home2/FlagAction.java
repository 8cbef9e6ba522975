package app.home2;

import V.m0_2;

/**
 * kind 0 clears a boolean state holder; any other kind expects an O3.a_2 and returns the result
 * built from its f field.
 */
public final class FlagAction implements Q6.a_2 {
    public final int kind;
    public final Object viewModel;

    public FlagAction(int kind, Object value) {
        this.kind = kind;
        this.viewModel = value;
    }

    @Override
    public final Object a() {
        Object target = this.viewModel;
        switch (this.kind) {
            case 0:
                ((m0_2) target).setValue(Boolean.FALSE);
                return C6.s_2.a;
            default:
                m7.d_2 instance = m7.d_2.n;
                return m7.d_2.b_2.a(((O3.a_2) target).f);
        }
    }
}
