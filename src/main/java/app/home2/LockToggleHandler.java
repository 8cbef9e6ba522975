package app.home2;

import V.m0_2;

/**
 * Mirrors the toggle into enabledState; switching off also raises hintState, while switching on
 * leaves hintState unchanged.
 */
public final class LockToggleHandler implements Q6.l_2 {
    public final m0_2 enabledState;
    public final m0_2 hintState;

    public LockToggleHandler(m0_2 enabledState, m0_2 hintState) {
        this.enabledState = enabledState;
        this.hintState = hintState;
    }

    @Override
    public final Object b(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        this.enabledState.setValue(Boolean.valueOf(enabled));
        if (!enabled) {
            this.hintState.setValue(Boolean.TRUE);
        }
        return C6.s_2.a;
    }
}
