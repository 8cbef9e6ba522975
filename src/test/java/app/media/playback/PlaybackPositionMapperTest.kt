/*
 * PlaybackPositionMapper can be built from four different argument types, and one test checks
 * each. FLAC metadata turns microseconds into a sample index. sRGB transfer parameters map a value
 * through the curve. A stored event time and error are handed to a listener. An AtomicBoolean is
 * set when the mapper runs against a Sentry scope.
 */
package app.media.playback

import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.FlacStreamMetadata
import io.sentry.Scope
import io.sentry.SentryOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackPositionMapperTest {
    @Test
    fun eachBodyDoesItsJob() {
        val flac = FlacStreamMetadata(0, 0, 0, 0, 44100, 2, 16, 100000, arrayListOf(), arrayListOf())
        // 2 s at 44100 Hz is 88200 samples.
        assertEquals(88200L, PlaybackPositionMapper(flac).convert(2_000_000))
        // 10 s would be 441000 samples, but the result stops at totalSamples - 1 = 99999.
        assertEquals(99999L, PlaybackPositionMapper(flac).convert(10_000_000))

        val srgb = TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045)
        // 1.055 · 0.5^(1/2.4) - 0.055 ≈ 0.7354, so apply gives the inverse of the decoding curve
        // these parameters describe.
        assertEquals(0.7354, PlaybackPositionMapper(srgb).apply(0.5), 1e-4)

        val time = AnalyticsListener.EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)
        val error = PlaybackException("x", null, PlaybackException.ERROR_CODE_UNSPECIFIED)
        val seen = mutableListOf<Any>()
        // The mapper passes its own event time and error, as the same instances, to the listener's
        // onPlayerError.
        PlaybackPositionMapper(time, error).invoke(object : AnalyticsListener {
            override fun onPlayerError(eventTime: AnalyticsListener.EventTime, e: PlaybackException) { seen += eventTime; seen += e }
        })
        assertSame(time, seen[0])
        assertSame(error, seen[1])

        val scope = Scope(SentryOptions().apply { release = "1.0" })
        // The scope gets a started session before run is called with it.
        scope.startSession()
        val started = AtomicBoolean()
        PlaybackPositionMapper(started).run(scope)
        assertTrue(started.get())
    }
}
