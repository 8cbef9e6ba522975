package app.compose.callbacks;

import V.i0_2;

import Q6.p_2;

import C6.s_2;

/**
 * Moves an item by the drag amount while keeping it inside the container on both axes.
 */
public final class DragHandler implements p_2 {
    public final float containerWidth;
    public final float itemSize;
    public final float containerHeight;
    public final i0_2 offsetXState;
    public final i0_2 offsetYState;

    public DragHandler(float transform, float rotation, float lastHeight, i0_2 floatState, i0_2 floatState2) {
        this.containerWidth = transform;
        this.itemSize = rotation;
        this.containerHeight = lastHeight;
        this.offsetXState = floatState;
        this.offsetYState = floatState2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        A0.z_2 dragScope = (A0.z_2) obj;
        n0.c_2 dragAmount = (n0.c_2) obj2;
        // Consumes the drag so no other handler also applies it.
        dragScope.a();
        i0_2 floatState = this.offsetXState;
        float width2 = floatState.q() + n0.c_2.d(dragAmount.a);
        // The X offset is clamped to the range 0 to width minus size, for example 0 to 200 for a
        // width of 300 and a size of 100.
        float clamp = W6.i_2.I(width2, 0.0f, this.containerWidth - this.itemSize);
        floatState.k(clamp);
        i0_2 floatState2 = this.offsetYState;
        float floatValue = floatState2.q();
        float yOf = n0.c_2.e(dragAmount.a) + floatValue;
        float containerHeight = this.containerHeight;
        // Y is clamped the same way against the height; if the item is larger than the container
        // the range is inverted.
        float clamp2 = W6.i_2.I(yOf, 0.0f, containerHeight - this.itemSize);
        floatState2.k(clamp2);
        return s_2.a;
    }
}
