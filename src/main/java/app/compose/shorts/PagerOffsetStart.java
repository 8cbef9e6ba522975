package app.compose.shorts;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import kotlin.math.MathKt;
import androidx.compose.ui.unit.Density;
import valueclasses.ValueClassBoxes;

/**
 * Computes the x offset of the item at index from the drag offset. Higher indices move more slowly
 * within the span, and every item is shifted left by whole item widths.
 */
public final class PagerOffsetStart implements Function1 {
    public final AnchoredDraggableState pagerState;
    public final float itemWidth;
    public final int itemCount;
    public final int index;

    public PagerOffsetStart(AnchoredDraggableState pagerState, float itemWidth, int itemCount, int index) {
        this.pagerState = pagerState;
        this.itemWidth = itemWidth;
        this.itemCount = itemCount;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        int offsetX;
        Density density = (Density) value;
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        float offset = this.pagerState.getOffset();
        // For example, with count 3, itemWidth 100 and index 1, an offset of 150 gives 150/3 * 2 -
        // 100 = 0, and an offset of 400 gives 400 - 2 * 100 = 200. Both branches give 100 at the
        // boundary offset 300.
        int count = this.itemCount;
        // Scaled shift while the drag stays within the item span, fixed shift beyond it; y stays 0.
        if (offset <= count * this.itemWidth) {
            // The factor (count - index) makes items with lower indices move faster. An index
            // equal to count gives a constant -itemWidth.
            offsetX = MathKt.roundToInt((this.pagerState.getOffset() / count) * (count - this.index) + (-this.itemWidth));
        } else {
            // Past the span each item follows the drag exactly, lagging by (index + 1) item
            // widths.
            offsetX = MathKt.roundToInt(this.pagerState.getOffset() + (this.index + 1) * (-this.itemWidth));
        }
        return ValueClassBoxes.intOffset(IntOffsetKt.IntOffset(offsetX, 0));
    }
}
