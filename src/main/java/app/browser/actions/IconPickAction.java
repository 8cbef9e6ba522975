/*
 * Recomposes one of two unrelated composables from the same captured slots, picked by the selector
 * given last to the constructor. Selector 0 treats item, param and callback as an IndexGroup and
 * two Function1 callbacks for renderCardGroup. Any other value treats them as a DesktopIconItem, a
 * String and a Function0 for IconPicker.show. The flags are computed once, from the stored index
 * with bit 0 set, before either branch runs.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;

import com.daldaro.browser.data.IndexGroup;
import com.daldaro.browser.ui.settings.icon.DesktopIconItem;

import icons.IconPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconPickAction implements Function2 {
    public final int $all$flag;
    public final Modifier scope;
    public final int index;
    /**
     * item, param and callback are typed loosely so both branches can share them; their real types
     * must match the selector or the casts throw ClassCastException.
     */
    public final Object item;
    public final Object param;
    public final Function callback;


    public IconPickAction(Modifier scope, Object item, Object param, Function callback, int index, int i) {
        this.$all$flag = i;
        this.scope = scope;
        this.index = index;
        this.item = item;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = RecomposeScopeImplKt.updateChangedFlags(index | 1);
        switch ($all$flag) {
            case 0 -> {
                IndexListKt.renderCardGroup(scope, (IndexGroup) item,
                        (Function1) param, (Function1) callback, (Composer) composer, i);
            }

            default -> {
                IconPicker.show(scope, (DesktopIconItem) item, (String) param,
                        (Function0) callback, (Composer) composer, i);
            }
        }
        return Unit.INSTANCE;
    }
}
