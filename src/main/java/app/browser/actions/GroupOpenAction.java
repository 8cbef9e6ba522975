package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexGroup;

/**
 * Composable wrapper that draws a list group with two callbacks.
 */
public final class GroupOpenAction implements Q6.p_2 {
    public final Modifier scope;
    public final IndexGroup group;
    public final Q6.l_2 onFirst;
    public final Q6.l_2 onSecond;
    public final int index;

    public GroupOpenAction(Modifier scope, IndexGroup group, Q6.l_2 onFirst, Q6.l_2 onSecond,
                           int index) {
        this.scope = scope;
        this.group = group;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.index = index;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // The mask is index with its low bit set.
        IndexListKt.renderListGroup(scope, group, onFirst, onSecond,
                (Composer) composer, C6.u_2.u(index | 1));
        return C6.s_2.a;
    }
}
