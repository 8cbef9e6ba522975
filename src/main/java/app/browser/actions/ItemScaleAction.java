/*
 * Recomposes renderItemWithSubtitle for one IndexItem, passing a captured float between the item
 * and the callback. Invoke supplies its composer and runs the stored flags, with bit 0 set,
 * through updateChangedFlags, so Compose treats the call as forced even when the arguments compare
 * equal.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemScaleAction implements Function2 {
    public final Modifier scope;
    public final IndexItem item;
    public final float scale;
    public final Function1 callback;
    public final int index;

    /**
     * kind fills item, i fills scale and key fills index.
     */
    public ItemScaleAction(Modifier scope, IndexItem kind, float i, Function1 callback, int key) {
        this.scope = scope;
        this.item = kind;
        this.scale = i;
        this.callback = callback;
        this.index = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderItemWithSubtitle(scope, item, scale, callback,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
