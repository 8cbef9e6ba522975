package app.compose.shorts;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import kotlin.math.MathKt;
import androidx.compose.ui.unit.Density;
import valueclasses.ValueClassBoxes;

/**
 * Negative-direction counterpart of PagerOffsetStart. Item widths are added instead of subtracted,
 * so items are shifted right as the drag moves left.
 */
public final class PagerOffsetStartReverse implements Function1 {
    public final AnchoredDraggableState pagerState;
    public final float itemWidth;
    public final int itemCount;
    public final int index;

    public PagerOffsetStartReverse(AnchoredDraggableState pagerState, float itemWidth, int itemCount, int index) {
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
        // For example, with count 3, itemWidth 100 and index 1, an offset of -150 gives -50 * 2 +
        // 100 = 0, and an offset of -400 gives -400 + 200 = -200. Both branches meet at -100 when
        // the offset is -300.
        int count = this.itemCount;
        // Mirror of the forward case for drags in the negative direction; y stays 0.
        if (offset >= (-(count * this.itemWidth))) {
            // Within the span the offset is scaled by (count - index)/count before adding one item
            // width.
            offsetX = MathKt.roundToInt((this.pagerState.getOffset() / count) * (count - this.index) + this.itemWidth);
        } else {
            // Beyond the span the drag passes through one to one, plus (index + 1) item widths.
            offsetX = MathKt.roundToInt(this.pagerState.getOffset() + (this.index + 1) * this.itemWidth);
        }
        return ValueClassBoxes.intOffset(IntOffsetKt.IntOffset(offsetX, 0));
    }
}
