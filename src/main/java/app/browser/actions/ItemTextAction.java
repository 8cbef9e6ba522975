/*
 * Recomposes renderSearchBar with a captured modifier, text, Function1 callback, subtext and
 * SearchEngine. The composer comes from invoke and the flags from the stored index with bit 0 set.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import browser.utils.SearchEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemTextAction implements Function2 {
    public final Modifier scope;
    public final String text;
    public final Function1 callback;
    public final String subtext;
    public final SearchEngine icon;
    public final int index;

    public ItemTextAction(Modifier scope, String text, Function1 callback,
                          String subtext, SearchEngine icon, int index) {
        this.scope = scope;
        this.text = text;
        this.callback = callback;
        this.subtext = subtext;
        this.icon = icon;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The final argument is always the constant 0, so nothing captured affects it.
        IndexListKt.renderSearchBar(scope, text, callback, subtext, icon,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), 0);
        return Unit.INSTANCE;
    }
}
