/*
 * Recomposes renderRowGroup for one IndexGroup, passing the captured modifier, both Function1
 * callbacks in constructor order, and the composer supplied to invoke. The flags sent on are the
 * stored index with bit 0 set through updateChangedFlags; the second argument of invoke plays no
 * part.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupShowAction implements Function2 {
    public final Modifier scope;
    public final IndexGroup group;
    public final Function1 callback;
    public final Function1 callback2;
    public final int index;

    public GroupShowAction(Modifier scope, IndexGroup group, Function1 callback,
                           Function1 callback2, int index) {
        this.scope = scope;
        this.group = group;
        this.callback = callback;
        this.callback2 = callback2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // callback and callback2 are passed in their constructor order, so swapping them at
        // construction swaps their positions in the renderRowGroup call.
        IndexListKt.renderRowGroup(scope, group, callback, callback2,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
