/*
 * Recomposes renderListGroup for one IndexGroup, reusing the modifier and the two Function1
 * callbacks captured at construction. Invoke ignores its second argument and runs the stored
 * flags, with bit 0 set, through updateChangedFlags, so Compose treats the call as forced.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupOpenAction implements Function2 {
    public final Modifier scope;
    public final IndexGroup group;
    public final Function1 onFirst;
    public final Function1 onSecond;
    /**
     * Changed-flags value from the original call; here it only feeds updateChangedFlags.
     */
    public final int index;

    public GroupOpenAction(Modifier scope, IndexGroup group, Function1 onFirst, Function1 onSecond,
                           int index) {
        this.scope = scope;
        this.group = group;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderListGroup(scope, group, onFirst, onSecond,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
