/*
 * Runs the chunk loaders over a 20000-byte in-memory source. Each byte is its index cut down to a
 * byte, so a lost or moved byte would show. EncryptionKeyChunk must keep every byte in result.
 * ProgressiveMediaLoader is driven by extractors that skip 4096 bytes per read; the tests check
 * the position it records, that it resumes after an IOException, and that it releases the
 * extractor. SingleSampleChunk must write one sample into a SampleQueue through the output that
 * init hands it before load.
 */
package app.media.loader

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.ExtractorInput
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.media3.exoplayer.hls.EncryptionKeyChunk
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChunkLoadersTest {
    private val bytes = ByteArray(20000) { it.toByte() }
    private val format = Format.Builder().setSampleMimeType("application/octet-stream").build()
    /**
     * A non-zero position lets a loader start partway into the source.
     */
    private fun spec(position: Long = 0) = DataSpec.Builder().setUri(Uri.parse("data:x")).setPosition(position).build()

    @Test
    fun byteArrayLoaderKeepsEveryByte() {
        val chunk = EncryptionKeyChunk(ByteArrayDataSource(bytes), spec(), format, 0, null, ByteArray(0))
        chunk.load()
        assertArrayEquals(bytes, chunk.result)
    }

    @Test
    fun progressiveLoaderRecordsHowFarTheExtractorRead() {
        var released = false
        val extractor = object : ChunkExtractor {
            override fun init(provider: ChunkExtractor.TrackOutputProvider?, startTimeUs: Long, endTimeUs: Long) {}
            // At the end, skip returns RESULT_END_OF_INPUT, so read returns false and the load
            // stops.
            override fun read(input: ExtractorInput) = input.skip(4096) != C.RESULT_END_OF_INPUT
            override fun getChunkIndex() = null
            override fun getSampleFormats() = null
            override fun release() { released = true }
        }
        // Starting at 500, the extractor reads 20000 - 500 = 19500 bytes, so position counts from
        // the spec's start, not from the source's first byte.
        val loader = ProgressiveMediaLoader(ByteArrayDataSource(bytes), spec(500), format, 0, null, extractor)
        loader.load()
        assertEquals(19500L, loader.position)
        assertTrue(released)
    }

    @Test
    fun progressiveLoaderResumesAfterAFailedLoad() {
        var failed = false
        var released = false
        val extractor = object : ChunkExtractor {
            override fun init(provider: ChunkExtractor.TrackOutputProvider?, startTimeUs: Long, endTimeUs: Long) {}
            override fun read(input: ExtractorInput): Boolean {
                // Makes any read after release fail the test, so a resumed load must still hold a
                // live extractor.
                check(!released) { "read after release" }
                // After two 4096-byte skips, the input stands at 8192; the first read there throws
                // once.
                if (input.position == 8192L && !failed) { failed = true; throw IOException("connection reset") }
                return input.skip(4096) != C.RESULT_END_OF_INPUT
            }
            override fun getChunkIndex() = null
            override fun getSampleFormats() = null
            override fun release() { released = true }
        }
        val loader = ProgressiveMediaLoader(ByteArrayDataSource(bytes), spec(), format, 0, null, extractor)
        assertThrows(IOException::class.java) { loader.load() }
        // The failed load keeps position at 8192, and the second load carries on from there to
        // 20000.
        assertEquals(8192L, loader.position)
        loader.load()
        assertEquals(20000L, loader.position)
        assertTrue(released)
    }

    @Test
    fun singleSampleChunkWritesOneSample() {
        // DefaultAllocator hands out 1024-byte segments for the queue's sample data.
        val queue = SampleQueue.createWithoutDrm(DefaultAllocator(true, 1024))
        // Start 1000 µs and end 2000 µs; the sample is expected at the start time.
        val chunk = SingleSampleChunk(ByteArrayDataSource(bytes), spec(), format, 0, null, 1000, 2000, 0, C.TRACK_TYPE_TEXT, format)
        // init must come before load so the chunk has a queue for its text track.
        chunk.init(BaseMediaChunkOutput(intArrayOf(C.TRACK_TYPE_TEXT), arrayOf(queue)))
        chunk.load()
        assertTrue(chunk.isLoadCompleted)
        // writeIndex 1 means exactly one sample was written, with the start time as its timestamp
        // and the given format passed upstream.
        assertEquals(1, queue.writeIndex)
        assertEquals(1000L, queue.largestQueuedTimestampUs)
        assertEquals(format, queue.upstreamFormat)
    }
}
