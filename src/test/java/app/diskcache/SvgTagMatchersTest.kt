/*
 * Checks the two prefix matchers against the start of markup: svgTagPrefix matches an svg tag but
 * not an XML declaration, which tagOpenPrefix does match.
 */
package app.diskcache

import okio.Buffer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SvgTagMatchersTest {
    @Test
    fun prefixesMatchTheStartOfMarkup() {
        val svg = Buffer().writeUtf8("<svg xmlns=\"http://www.w3.org/2000/svg\"/>")
        assertTrue(svg.rangeEquals(0, SvgTagMatchers.svgTagPrefix))
        assertFalse(Buffer().writeUtf8("<?xml").rangeEquals(0, SvgTagMatchers.svgTagPrefix))
        assertTrue(Buffer().writeUtf8("<?xml").rangeEquals(0, SvgTagMatchers.tagOpenPrefix))
    }
}
