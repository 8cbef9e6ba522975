/*
 * Drives the bottom sheet's ShapeDrawable from a value animator. Each frame's float becomes the
 * drawable state's interpolation, and the drawable is marked dirty and invalidated so it redraws.
 */
package app.ui.sheet;

import U5.ShapeDrawable;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as from ValueAnimator.ofFloat, or this cast
        // fails.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ShapeDrawable drawable = this.behavior.i;
        // With no drawable on the behavior, the frame is ignored.
        if (drawable != null) {
            ShapeDrawable.DrawableState state = drawable.drawableState;
            // Only redraw when the animated value actually changed.
            if (state.interpolation != floatValue) {
                state.interpolation = floatValue;
                drawable.dirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
