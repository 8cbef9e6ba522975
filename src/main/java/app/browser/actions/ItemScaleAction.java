package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexItem;

/**
 * Composable wrapper that draws an item with a subtitle at the given scale.
 */
public final class ItemScaleAction implements Q6.p_2 {
    public final Modifier scope;
    public final IndexItem item;
    public final float scale;
    public final Q6.l_2 callback;
    public final int index;

    /**
     * The parameter named i is the float scale and key is the index.
     */
    public ItemScaleAction(Modifier scope, IndexItem kind, float i, Q6.l_2 callback, int key) {
        this.scope = scope;
        this.item = kind;
        this.scale = i;
        this.callback = callback;
        this.index = key;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        IndexListKt.renderItemWithSubtitle(scope, item, scale, callback,
                (Composer) composer, C6.u_2.u(index | 1));
        return C6.s_2.a;
    }
}
