/*
 * Reports cursor positions measured by the given paint as the next and previous segment boundaries
 * around an offset.
 */
package text.segment

import android.graphics.Paint
import boundary.BoundaryFinder

import android.text.TextPaint

/**
 * Finds segment boundaries using a [TextPaint] and [CharSequence].
 */
class PaintedTextBreaker(val text: CharSequence, val paint: TextPaint) : BoundaryFinder(0) {
    /**
     * The context spans the whole text, and the direction is fixed to left-to-right.
     */
    override fun next(
        offset: Int
    ): Int = paint.getTextRunCursor(text, 0, text.length, false, offset, Paint.CURSOR_AFTER)

    override fun previous(
        offset: Int
    ): Int = paint.getTextRunCursor(text, 0, text.length, false, offset, Paint.CURSOR_BEFORE)
}
