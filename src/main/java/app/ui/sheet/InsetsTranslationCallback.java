/*
 * Keeps a view visually still while window insets animate. onPrepare records its screen y before
 * the layout changes, and onStart measures again and translates the view by the difference so it
 * appears where it was. onProgress eases that translation to zero, and onEnd clears it. The calls
 * must come in that order because each reads what the previous one stored.
 */
package app.ui.sheet;

import C1.Insets;
import C1.InsetsAnimation;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslationCallback extends InsetsAnimation.Callback {
    public final View view;
    public int startY;
    public final int[] location;
    public int translationOffset;

    public InsetsTranslationCallback(View view) {
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    public final Insets onProgress(Insets insets, List<InsetsAnimation> list) {
        Iterator<InsetsAnimation> it = list.iterator();
        while (it.hasNext()) {
            InsetsAnimation next = it.next();
            if ((next.impl.getTypeMask() & 8) != 0) {
                // Move from the start offset back to 0 as the animation progresses.
                this.view.setTranslationY(z5.AnimationMath.lerp(next.impl.getInterpolatedFraction(), this.translationOffset, 0));
                // Only the first animation with bit 8 set drives the translation.
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsAnimation.Bounds onStart(InsetsAnimation.Bounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        // A view at y 1200 before and 800 after gets offset 400, which draws it at 1200 again.
        int offset = this.startY - location[1];
        this.translationOffset = offset;
        view.setTranslationY(offset);
        return bounds;
    }
}
