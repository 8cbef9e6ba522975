/*
 * Builds a small emoji metadata flatbuffer in memory and wraps it in a MetadataRepo with the
 * default typeface. The flatbuffer holds one item with a single codepoint and one with a
 * two-codepoint sequence. The tests check the codepoint trie that leads to each item and the width
 * EmojiReplacementSpan reports.
 */
package app.emoji

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder
import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.MetadataList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MetadataRepoTest {
    private fun repo(): MetadataRepo {
        // 256 is only the starting size; the builder grows its buffer as needed.
        val builder = FlatBufferBuilder(256)
        fun item(id: Int, vararg codepoints: Int) = MetadataItem.createMetadataItem(
            builder, id, false, 0, 0, 136, 100, MetadataItem.createCodepointsVector(builder, codepoints),
        )
        // Item 11 needs two codepoints, so the trie must nest one child under another to reach it.
        val items = intArrayOf(item(10, 0x1F600), item(11, 0x1F44D, 0x1F3FB))
        // finish must be called before the buffer is read back as a MetadataList.
        builder.finish(MetadataList.createMetadataList(builder, 1, MetadataList.createListVector(builder, items), 0))
        return MetadataRepo(Typeface.DEFAULT, MetadataList.getRootAsMetadataList(builder.dataBuffer()))
    }

    @Test
    fun trieLeadsAlongCodepointsToTheirGlyph() {
        val repo = repo()
        assertEquals(10, repo.root.children.get(0x1F600).node.metadataItem.id())
        assertEquals(11, repo.root.children.get(0x1F44D).children.get(0x1F3FB).node.metadataItem.id())
        assertEquals(11, repo.emojiChars[2].code)
    }

    @Test
    fun spanWidthIsTheGlyphWidthScaledToTheFontHeight() {
        // The empty draw override exists only to make the span instantiable; getSize is the part
        // under test.
        val span = object : EmojiReplacementSpan(GlyphRasterizer(repo(), 0)) {
            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
        }
        val paint = Paint().apply { textSize = 50f }
        val metrics = paint.fontMetricsInt
        // Expected width is 136 times the font height (descent minus ascent) over 100, truncated.
        // Were the height 58, that gives 136 × 58 / 100 = 78.88, which becomes 78.
        assertEquals((136 * (metrics.descent - metrics.ascent) / 100f).toInt(), span.getSize(paint, "x", 0, 1, null))
    }
}
