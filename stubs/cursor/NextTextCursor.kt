package cursor

import android.graphics.Paint
import android.text.TextPaint

/** Stand-in for an R8 outline of TextPaint.getTextRunCursor(..., CURSOR_AFTER) (API 29) over text[0, end). */
object NextTextCursor {
    @JvmStatic
    fun get(paint: TextPaint, text: CharSequence, end: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_AFTER)
}
