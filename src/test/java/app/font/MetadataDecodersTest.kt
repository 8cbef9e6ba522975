/*
 * Feeds hand-built byte arrays through two metadata decoders and checks the fields of the first
 * entry each returns. AppInfoTableDecoder is expected to produce an AppInfoTable, and FontDecoder
 * a media3 EventMessage.
 */
package app.font

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.metadata.emsg.EventMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MetadataDecodersTest {
    /**
     * ensureSpaceForWrite allocates data. flip then sets position 0 and the limit to the byte
     * count, which is the span a decoder reads.
     */
    private fun buffer(bytes: ByteArray) = MetadataInputBuffer().apply {
        ensureSpaceForWrite(bytes.size)
        data!!.put(bytes).flip()
    }

    /**
     * Strings become their ASCII bytes, and each Int keeps only its low eight bits through toByte,
     * so a value such as 0xF0 fits in one byte.
     */
    private fun bytes(vararg parts: Any): ByteArray = parts.flatMap { part ->
        when (part) {
            is String -> part.toByteArray(Charsets.US_ASCII).toList()
            else -> listOf((part as Int).toByte())
        }
    }.toByteArray()

    @Test
    fun appInfoTableDecoderJoinsUrlBaseAndExtension() {
        val section = bytes(
            0x74, 0xF0, 46, 0x00, 0x10, 0xC1, 0, 0, 0xF0, 0, 0xF0, 33,
            0, 0, 0, 1, 0, 2, 1, 0xF0, 24,
            2, 14, 0, 3, 0, 9, "http://a/", 0,
            0x15, 6, "b.html",
            0, 0, 0, 0,
        )
        val entry = metadata.AppInfoTableDecoder().decode(buffer(section))!!.get(0) as metadata.AppInfoTable
        assertEquals(1, entry.controlCode)
        assertEquals("http://a/b.html", entry.url)
    }

    @Test
    fun eventMessageDecoderReadsOneEntry() {
        val box = bytes("urn:x", 0, "1", 0, 0, 0, 0, 0, 0, 0, 0x0B, 0xB8, 0, 0, 0, 0, 0, 0, 0, 7, 9, 8)
        // FontDecoder yields a media3 EventMessage.
        val metadata: Metadata = FontDecoder().decode(buffer(box))!!
        val event = metadata.get(0) as EventMessage
        assertEquals("urn:x", event.schemeIdUri)
        assertEquals("1", event.value)
        assertEquals(3000L, event.durationMs)
        assertEquals(7L, event.id)
        assertArrayEquals(byteArrayOf(9, 8), event.messageData)
    }
}
