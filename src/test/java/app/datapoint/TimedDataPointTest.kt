/*
 * Checks that TimedDataPoint's equality and hashing agree on float edge cases, and checks its
 * toString.
 */
package app.datapoint

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TimedDataPointTest {
    private fun point(time: Long, value: Float) = TimedDataPoint().apply { this.time = time; dataPoint = value }

    @Test
    fun equalityAgreesWithHashing() {
        // Two NaN points are equal and hash alike, unlike == on NaN floats.
        assertEquals(point(5, Float.NaN), point(5, Float.NaN))
        assertEquals(point(5, Float.NaN).hashCode(), point(5, Float.NaN).hashCode())
        // 0f and -0f make unequal points, so values are compared bit for bit, not numerically.
        assertNotEquals(point(5, 0f), point(5, -0f))
        assertEquals("DataPointAtTime(time=5, dataPoint=1.5)", point(5, 1.5f).toString())
    }
}
