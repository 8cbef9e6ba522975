package app.emoji;

import androidx.emoji2.text.flatbuffer.MetadataItem;

/** One emoji of a MetadataRepo: its metadata item and the codepoints that spell it. */
public final class GlyphRasterizer {
    public final MetadataRepo repo;
    public final int index;

    public GlyphRasterizer(MetadataRepo repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /**
     * The item is looked up in the repo again on each call.
     */
    public MetadataItem getMetadataItem() {
        return repo.metadata.list(index);
    }

    public int getCodepointsLength() {
        return getMetadataItem().codepointsLength();
    }

    /**
     * Here index is the position within the codepoints, not the field that picks the emoji.
     */
    public int getCodepointAt(int index) {
        return getMetadataItem().codepoints(index);
    }
}
