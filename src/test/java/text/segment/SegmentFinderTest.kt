/*
 * Checks that two segment finders treat an accented letter as one grapheme cluster. The text has
 * the clusters [0,2) and [2,3).
 */
package text.segment

import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SegmentFinderTest {
    // "e" + combining acute accent is one grapheme cluster of two chars, then "x".
    private val text = "e\u0301x"

    @Test
    fun breakIteratorFinderStepsOverACluster() {
        val finder = SegmentFinderAdapter(CharacterBreakIterator(text))
        // From 0 the first cluster ends at 2; the combining mark at 1 is no boundary.
        assertEquals(2, finder.nextEndBoundary(0))
        assertEquals(0, finder.previousStartBoundary(2))
        assertEquals(2, finder.previousEndBoundary(3))
        // The only boundary after 2 is the text end at 3, which starts no cluster, so the answer
        // is -1.
        assertEquals(-1, finder.nextStartBoundary(2))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paintFinderStepsOverACluster() {
        // Paint breaks text in native code, hence the NATIVE graphics mode on this test.
        val finder = PaintedTextBreaker(text, TextPaint())
        assertEquals(2, finder.nextEndBoundary(0))
        assertEquals(0, finder.previousStartBoundary(2))
    }
}
