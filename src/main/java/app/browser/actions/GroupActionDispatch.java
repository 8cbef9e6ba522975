/*
 * Recomposes one of two group composables for a captured IndexGroup, using the same modifier and
 * two callbacks. The selector given last to the constructor decides which one runs: 0 goes to
 * renderGroupByType and any other value to renderTabbedGroup. Both paths get the composer handed
 * to invoke and the stored flags with bit 0 set, which forces recomposition. The second argument
 * of invoke is ignored.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldaro.browser.data.IndexGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupActionDispatch implements Function2 {
    public final int $all$flag;
    public final Modifier scope;
    public final IndexGroup group;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final int index;

    /**
     * The selector is the last parameter and index, the flags value, comes just before it;
     * swapping them changes both the chosen renderer and the flags.
     */
    public GroupActionDispatch(Modifier scope, IndexGroup group, Function1 onFirst, Function1 onSecond, int index, int i) {
        this.$all$flag = i;
        this.scope = scope;
        this.group = group;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$all$flag) {
            case 0 -> {
                IndexListKt.renderGroupByType(scope, group, onFirst, onSecond,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));

            }

            default -> {
                IndexListKt.renderTabbedGroup(scope, group, onFirst, onSecond,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));

            }

        }
        return Unit.INSTANCE;
    }
}
