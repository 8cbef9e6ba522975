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
 * Computes a horizontal IntOffset for an element from the drag offset of an
 * AnchoredDraggableState. It reads the state on every call, so the result follows the drag. The
 * Density receiver is only null-checked.
 */
public final class PagerOffsetEnd implements Function1 {
    public final AnchoredDraggableState pagerState;
    public final float itemWidth;
    public final int itemCount;
    public final float extraOffset;
    public final MutableFloatState widthState;

    public PagerOffsetEnd(AnchoredDraggableState pagerState, float itemWidth, int itemCount, float extraOffset, MutableFloatState widthState) {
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
        // For example, with count 3, itemWidth 100 and width 40, an offset of 150 gives 150/3 - 40
        // = 10. With extraOffset 10, an offset of 400 exceeds 300 and gives 400 - 40 - 10 = 350.
        int count = this.itemCount;
        // Scaled shift while the drag stays within the item span, fixed shift beyond it; y stays 0.
        if (offset <= count * this.itemWidth) {
            // With itemCount 0 and offset 0 the division gives NaN, which roundToInt rejects by
            // throwing. With itemCount 0 and a positive offset, the else branch runs instead, so
            // there is no division.
            offsetX = MathKt.roundToInt(this.pagerState.getOffset() / count + (-this.widthState.getFloatValue()));
        } else {
            // Beyond the span the drag passes through one to one, shifted left by width plus
            // extraOffset.
            float shift = (-this.widthState.getFloatValue()) - this.extraOffset;
            offsetX = MathKt.roundToInt(this.pagerState.getOffset() + shift);
        }
        return ValueClassBoxes.intOffset(IntOffsetKt.IntOffset(offsetX, 0));
    }
}
