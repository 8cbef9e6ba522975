/*
 * Checks that ComposeHelper.getCacheDirPath creates the named folder under the cache, that
 * constrainMeasure packs constraints, and that readPesTimestamp reads a timestamp from a packet.
 */
package app.render

import androidx.compose.ui.unit.Constraints
import androidx.media3.common.util.ParsableByteArray
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeHelperTest {
    @Test
    fun cacheDirPathIsMadeUnderTheCache() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val path = ComposeHelper.getCacheDirPath(context, "web_cache")
        // The path ends with the name and is already a directory, so the call creates the folder.
        assertTrue(path.endsWith("/web_cache") && File(path).isDirectory)
    }

    @Test
    fun measureAndPacketHelpersGiveTheirResults() {
        val packed = ComposeHelper.constrainMeasure(fixedConstraints(), true, 1, 120.3f)
        // Starting from a maximum of 500 × 800, a width of 120.3 is rounded up to 121, while the
        // height stays 800.
        assertEquals(121, Constraints(packed).maxWidth)
        assertEquals(800, Constraints(packed).maxHeight)
        val packet = byteArrayOf(0x47, 0x01, 0x00, 0x20, 7, 0x10, 0, 0, 0, 1, 0x80.toByte(), 0, 0)
        // Only the third argument differs between the two calls: 0x100 gives 3, while 0x101 gives
        // Long.MIN_VALUE + 1.
        assertEquals(3L, ComposeHelper.readPesTimestamp(ParsableByteArray(packet), 0, 0x100))
        assertEquals(-9223372036854775807L, ComposeHelper.readPesTimestamp(ParsableByteArray(packet), 0, 0x101))
    }

    /**
     * Packs maxima of 500 wide and 800 high, which the test reads back through Constraints.
     */
    private fun fixedConstraints(): Long = composeutil.ConstraintsSupport.createConstraints(0, 500, 0, 800)
}
