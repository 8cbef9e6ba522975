package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexGroup;

/**
 * Composable wrapper that draws a row group with two item callbacks.
 */
public final class GroupShowAction implements Q6.p_2 {
    public final Modifier scope;
    public final IndexGroup group;
    public final Q6.l_2 callback;
    public final Q6.l_2 callback2;
    public final int index;

    public GroupShowAction(Modifier scope, IndexGroup group, Q6.l_2 callback,
                           Q6.l_2 callback2, int index) {
        this.scope = scope;
        this.group = group;
        this.callback = callback;
        this.callback2 = callback2;
        this.index = index;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // callback and callback2 are forwarded in that order.
        IndexListKt.renderRowGroup(scope, group, callback, callback2,
                (Composer) composer, C6.u_2.u(index | 1));
        return C6.s_2.a;
    }
}
