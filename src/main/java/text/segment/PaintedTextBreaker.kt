package text.segment

import cursor.PreviousTextCursor
import cursor.NextTextCursor
import boundary.BoundaryFinder

import android.text.TextPaint

/**
 * Finds segment boundaries using a [TextPaint] and [CharSequence].
 */
class PaintedTextBreaker(val text: CharSequence, val paint: TextPaint) : BoundaryFinder(0) {
    /**
     * Both directions pass the full text length as the end bound, so cursor movement covers the
     * whole text.
     */
    override fun next(
        offset: Int
    ): Int = NextTextCursor.get(paint, text, text.length, offset)

    override fun previous(
        offset: Int
    ): Int = PreviousTextCursor.get(paint, text, text.length, offset)
}
