package app.compose.shorts;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Density;
import valueclasses.ValueClassBoxes;

/**
 * Negative-direction counterpart of PagerOffsetEnd. It turns the drag offset into an x offset that
 * is shifted right by the width state rather than left. It reads the drag state on each call.
 */
public final class PagerOffsetEndReverse implements Function1 {
    public final AnchoredDraggableState pagerState;
    public final float itemWidth;
    public final int itemCount;
    public final float extraOffset;
    public final MutableFloatState widthState;

    public PagerOffsetEndReverse(AnchoredDraggableState pagerState, float itemWidth, int itemCount, float extraOffset, MutableFloatState widthState) {
        this.pagerState = pagerState;
        this.itemWidth = itemWidth;
        this.itemCount = itemCount;
        this.extraOffset = extraOffset;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object value) {
        int offsetX;
        Density density = (Density) value;
        Intrinsics.checkNotNullParameter(density, "$this$offset");
        float offset = this.pagerState.getOffset();
        // For example, with count 3, itemWidth 100 and width 40, an offset of -150 is at least
        // -300 and gives -150/3 + 40 = -10. With extraOffset 10, an offset of -400 gives -400 + 40
        // + 10 = -350.
        int count = this.itemCount;
        // Mirror of the forward case for drags in the negative direction; y stays 0.
        if (offset >= (-(this.itemWidth * count))) {
            // Within the span the drag is divided by itemCount, so the element moves at one
            // count-th of the finger speed.
            offsetX = MathKt.roundToInt((this.pagerState.getOffset() / count) + this.widthState.getFloatValue());
        } else {
            // Past -itemWidth*itemCount the drag passes through one to one, shifted right by width
            // plus extraOffset.
            offsetX = MathKt.roundToInt(this.pagerState.getOffset() + (this.widthState.getFloatValue() + this.extraOffset));
        }
        return ValueClassBoxes.intOffset(IntOffsetKt.IntOffset(offsetX, 0));
    }
}
