package app.browser.actions;

/**
 * Composable wrapper for the item grid; x, y, scope, config, mode and flags are forwarded in
 * constructor order.
 */
public final class SetupFlowAction implements Q6.p_2 {
    public final int x;
    public final int y;
    public final h0.h_2 scope;
    public final d0.a_2 config;
    public final z.b_2.m_2 mode;
    public final z.b_2.e_2 flags;
    public final int index;
    public final int extra;

    public SetupFlowAction(int x, int y, h0.h_2 scope, d0.a_2 config, z.b_2.m_2 mode, z.b_2.e_2 flags, int index, int extra) {
        this.x = x;
        this.y = y;
        this.scope = scope;
        this.config = config;
        this.mode = mode;
        this.flags = flags;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Only index gets its low bit forced; extra is passed through unchanged after the mask.
        IndexListKt.renderItemGrid(
                x,
                y,
                scope,
                config,
                mode,
                flags,
        (V.j_2) composer,
                C6.u_2.u(index | 1),
                extra
        );
        return C6.s_2.a;
    }
}
