/*
 * Repeats one SideItems call from its recompose scope. The row's SideScrollState, the modifier,
 * the item size, the start and end item lists with their head and tail slots, and the content
 * lambda are captured and passed back in the same order.
 */
package app.compose.shorts;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SideItemsContent implements Function2 {

    /**
     * Shared with the caller. SideItems attaches its drag state and scope to this object, so a
     * rerun keeps using the same state object.
     */
    public final SideScrollState state;

    public final Modifier modifier;

    /**
     * A raw float handed to SideItems as it is; this class applies no unit or range.
     */
    public final float itemSize;

    public final List startItems;

    public final Function3 startHead;

    public final List endItems;

    public final Function3 endTail;

    public final Function3 content;

    public final int changed;

    public SideItemsContent(SideScrollState state, Modifier modifier, float itemSize, List startItems, Function3 startHead, List endItems, Function3 endTail, Function3 content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.itemSize = itemSize;
        this.startItems = startItems;
        this.startHead = startHead;
        this.endItems = endItems;
        this.endTail = endTail;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function3 content = this.content;
        SideItemsKt.SideItems(this.state, this.modifier, this.itemSize, this.startItems, this.startHead, this.endItems, this.endTail, content, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
