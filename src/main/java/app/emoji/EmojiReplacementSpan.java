/*
 * Base span that sizes an emoji glyph to the surrounding text. getSize scales the glyph's metadata
 * width so that its height matches the paint's font height. It keeps the scale and the resulting
 * width in fields, and copies the paint's vertical metrics into the caller's metrics.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.pool.Preconditions;

import androidx.emoji2.text.flatbuffer.MetadataItem;

public abstract class EmojiReplacementSpan extends ReplacementSpan {
    /**
     * Stays -1 until getSize first runs, then holds the last computed width, truncated to a short.
     */
    public short glyphWidth = -1;
    public final GlyphRasterizer rasterizer;
    public float scale = 1F;

    public EmojiReplacementSpan(GlyphRasterizer rasterizer) {
        Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    @Override
    public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Example: ascent -28 and descent 7 give a font height of 35, and a glyph 70 high gives a
        // scale of 0.5, so a metadata width of 80 yields a glyphWidth of 40.
        float fontHeight = (float) Math.abs(metrics.descent - metrics.ascent) * 1.0F;

        GlyphRasterizer glyph = rasterizer;
        MetadataItem heightItem = glyph.getMetadataItem();
        float glyphHeight = (float) heightItem.height();
        scale = fontHeight / glyphHeight;

        MetadataItem repeatedItem = glyph.getMetadataItem();
        repeatedItem.height();

        // Scale the glyph's metadata width to the paint's font height
        MetadataItem widthItem = glyph.getMetadataItem();
        glyphWidth = (short) (int) ((float) widthItem.width() * scale);

        // The caller may pass null when it only wants the width. When metrics are given, they get
        // the paint's own values unchanged, so the span does not alter the line's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }

        return glyphWidth;
    }

}
