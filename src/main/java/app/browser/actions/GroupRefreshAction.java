/*
 * Recomposes renderGroupHeader for a captured IndexGroup with one Function1 callback and a
 * modifier. Each invoke casts its first argument to a Composer and passes the stored flags with
 * bit 0 set. The changed argument is never read, so the forced flag always comes from the captured
 * value.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupRefreshAction implements Function2 {
    public final Modifier scope;
    public final IndexGroup group;
    public final Function1 callback;
    public final int index;

    public GroupRefreshAction(Modifier scope, IndexGroup group, Function1 callback, int index) {
        this.scope = scope;
        this.group = group;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderGroupHeader(scope, group, callback,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
