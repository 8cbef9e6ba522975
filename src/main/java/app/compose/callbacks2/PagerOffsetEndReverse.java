package app.compose.callbacks2;

import checks.ParamChecks;
import functions.ItemCallback;
import io.sentry.config.b_2;
import pager.PagerState;
import rounding.PixelConverter;
import runtime.FloatState;
import unit.Density;
import unit.IntOffset;

/**
 * End-side offset for negative drags, mirroring PagerOffsetEnd. Both the measured width and
 * extraOffset are added.
 */
public final class PagerOffsetEndReverse implements ItemCallback {
    public final PagerState pagerState;
    public final float itemWidth;
    public final int itemCount;
    public final float extraOffset;
    public final FloatState widthState;

    public PagerOffsetEndReverse(PagerState pagerState, float itemWidth, int itemCount, float extraOffset, FloatState widthState) {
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
        ParamChecks.checkNotNullParameter(density, "$this$offset");
        float offset = this.pagerState.offset.floatValue();
        int count = this.itemCount;
        // Mirror of the forward case for drags in the negative direction; y stays 0.
        if (offset >= (-(this.itemWidth * count))) {
            // A zero itemCount makes the scaled term infinite or NaN before rounding.
            offsetX = PixelConverter.roundToInt((this.pagerState.offset.floatValue() / count) + this.widthState.getFloatValue());
        } else {
            offsetX = PixelConverter.roundToInt(this.pagerState.offset.floatValue() + (this.widthState.getFloatValue() + this.extraOffset));
        }
        return new IntOffset(b_2.b(offsetX, 0));
    }
}
