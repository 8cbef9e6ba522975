/*
 * Recomposes renderItemGrid with two captured integers, a modifier, a Function3 content block, and
 * vertical and horizontal Arrangements. Invoke adds the composer it receives and turns the stored
 * index into flags with bit 0 set through updateChangedFlags. It passes extra unchanged as the
 * final argument.
 */
package app.browser.actions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SetupFlowAction implements Function2 {
    /**
     * x and y are passed first, in that order, ahead of the modifier.
     */
    public final int x;
    public final int y;
    public final Modifier scope;
    public final Function3 config;
    /**
     * mode holds the vertical arrangement and flags holds the horizontal one; they are passed in
     * that order.
     */
    public final Arrangement.Vertical mode;
    public final Arrangement.Horizontal flags;
    public final int index;
    public final int extra;

    public SetupFlowAction(int x, int y, Modifier scope, Function3 config, Arrangement.Vertical mode, Arrangement.Horizontal flags, int index, int extra) {
        this.x = x;
        this.y = y;
        this.scope = scope;
        this.config = config;
        this.mode = mode;
        this.flags = flags;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderItemGrid(
                x,
                y,
                scope,
                config,
                mode,
                flags,
        (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(index | 1),
                extra
        );
        return Unit.INSTANCE;
    }
}
