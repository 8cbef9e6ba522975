/*
 * Moves an item inside a container as the user drags. Each drag event adds the pointer delta to
 * the stored x and y offsets. Each offset is then clamped so the whole item stays inside the
 * container. The offsets live in two Compose float states, so anything reading them updates when
 * they are written.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableFloatState;
import geometry.OffsetValues;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class DragHandler implements Function2 {
    public final float containerWidth;
    public final float itemSize;
    public final float containerHeight;
    public final MutableFloatState offsetXState;
    public final MutableFloatState offsetYState;

    public DragHandler(float containerWidth, float itemSize, float containerHeight, MutableFloatState offsetXState, MutableFloatState offsetYState) {
        this.containerWidth = containerWidth;
        this.itemSize = itemSize;
        this.containerHeight = containerHeight;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange dragScope = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        androidx.compose.ui.geometry.Offset dragAmount = (androidx.compose.ui.geometry.Offset) obj2;
        // Consuming the change keeps other pointer handlers from also reacting to this drag event.
        dragScope.consume();
        MutableFloatState floatState = this.offsetXState;
        float width2 = floatState.getFloatValue() + OffsetValues.x(dragAmount);
        // The upper bound is containerWidth minus itemSize. For example, width 300 and size 50
        // with offset 240 and delta 30 gives 270, clamped to 250. coerceIn needs containerWidth to
        // be at least itemSize, otherwise it throws IllegalArgumentException.
        float clamp = RangesKt.coerceIn(width2, 0.0f, this.containerWidth - this.itemSize);
        floatState.setFloatValue(clamp);
        MutableFloatState floatState2 = this.offsetYState;
        float floatValue = floatState2.getFloatValue();
        float yOf = OffsetValues.y(dragAmount) + floatValue;
        float containerHeight = this.containerHeight;
        // The vertical clamp works the same way against the container height, using the same item
        // size on both axes.
        float clamp2 = RangesKt.coerceIn(yOf, 0.0f, containerHeight - this.itemSize);
        floatState2.setFloatValue(clamp2);
        return Unit.INSTANCE;
    }
}
