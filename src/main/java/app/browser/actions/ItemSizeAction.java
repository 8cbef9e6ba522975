/*
 * Recomposes renderItemWithIcon for one IndexItem with a captured float, callback and modifier. It
 * passes flags derived from index with bit 0 set, and also forwards extra unchanged as the final
 * argument. Only index goes through updateChangedFlags.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemSizeAction implements Function2 {
    public final Modifier scope;
    public final IndexItem item;
    public final float scale;
    public final Function1 callback;
    public final int index;
    /**
     * Passed after the changed flags exactly as stored, without the bit-0 change that index gets.
     */
    public final int extra;


    public ItemSizeAction(Modifier scope, IndexItem kind, float i, Function1 callback, int key, int i2) {
        this.scope = scope;
        this.item = kind;
        this.scale = i;
        this.callback = callback;
        this.index = key;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderItemWithIcon(scope, item, scale, callback, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(index | 1),extra);
        return Unit.INSTANCE;
    }
}
