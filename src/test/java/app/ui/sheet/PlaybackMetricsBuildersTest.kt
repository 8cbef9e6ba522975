/*
 * Checks that withPlayerVersion sets the player version on a fresh builder from
 * newPlaybackMetricsBuilder, so the built metrics report 1.6.0. The test runs under Robolectric,
 * which supplies the framework metrics classes.
 */
package app.ui.sheet

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackMetricsBuildersTest {
    @Test
    fun builderCarriesThePlayerVersion() {
        val builder = PlaybackMetricsBuilders.newPlaybackMetricsBuilder()
        assertEquals("1.6.0", PlaybackMetricsBuilders.withPlayerVersion(builder).build().playerVersion)
    }
}
