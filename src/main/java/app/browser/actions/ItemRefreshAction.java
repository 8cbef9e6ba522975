/*
 * Recomposes renderItemImageCard for one IndexItem with a captured modifier and Function1
 * callback. The constructor's second and fourth parameters fill item and index. Invoke forwards
 * its composer and the stored flags with bit 0 set, and ignores its own changed argument.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRefreshAction implements Function2 {
    public final Modifier scope;
    public final IndexItem item;
    public final Function1 callback;
    public final int index;

    /**
     * The parameter named modifier fills item and modifier2 fills index, the flags value.
     */
    public ItemRefreshAction(Modifier scope, IndexItem modifier, Function1 callback, int modifier2) {
        this.scope = scope;
        this.item = modifier;
        this.callback = callback;
        this.index = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderItemImageCard(
                scope,
                item,
                callback,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(index | 1)
        );
        return Unit.INSTANCE;
    }
}
