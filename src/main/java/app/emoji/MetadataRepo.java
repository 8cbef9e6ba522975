/*
 * Indexes emoji metadata for lookup. The constructor walks each item of the metadata list, writes
 * the item's id into a two-char slot of emojiChars, and inserts a GlyphRasterizer for the item
 * into a trie keyed by its codepoint sequence. TrieNode.insert descends one codepoint per level,
 * creates missing children on the way, and stores the glyph at the node for the last codepoint.
 */
package app.emoji;

import android.graphics.Typeface;
import android.util.SparseArray;

import app.pool.Preconditions;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

public final class MetadataRepo {
    public final Typeface typeface;
    public final char[] emojiChars;
    public final MetadataList metadata;
    public final TrieNode root;

    public MetadataRepo(Typeface typeface, MetadataList metadata) {
        int count;
        this.typeface = typeface;
        this.metadata = metadata;
        this.root = new TrieNode(1024);
        int listLength = this.metadata.listLength();
        if (listLength != 0) {
            count = listLength;
        } else {
            count = 0;
        }

        // Two chars are reserved per item, which is enough for any code point. An id in the Basic
        // Multilingual Plane fills only the first of its two slots.
        this.emojiChars = new char[count * 2];
        listLength = this.metadata.listLength();
        int glyphCount;
        if (listLength != 0) {
            glyphCount = listLength;
        } else {
            glyphCount = 0;
        }

        for(int i = 0; i < glyphCount; ++i) {
            GlyphRasterizer glyph = new GlyphRasterizer(this, i);
            MetadataItem item = glyph.getMetadataItem();
            int codepoint = item.id();
            Character.toChars(codepoint, this.emojiChars, i * 2);
            // Each glyph needs at least one codepoint, because the last inclusive index passed to
            // insert is getCodepointsLength() - 1.
            Preconditions.checkArgument("invalid metadata codepoint length", glyph.getCodepointsLength() > 0);
            this.root.insert(glyph, 0, glyph.getCodepointsLength() - 1);
        }

    }

    public static final class TrieNode {
        public final SparseArray<TrieNode> children;
        public GlyphRasterizer node;

        public TrieNode() {
            this(1);
        }

        /**
         * start and end are inclusive indexes into the glyph's codepoints. Example: codepoints [A,
         * B] inserted at the root follow root, A, B, and B's node holds the glyph. A later glyph
         * with the same sequence replaces the earlier one.
         */
        public void insert(GlyphRasterizer glyphRasterizer, int start, int end) {
            int codepoint = glyphRasterizer.getCodepointAt(start);
            SparseArray<TrieNode> childNodes = this.children;
            TrieNode existing;
            if (childNodes == null) {
                existing = null;
            } else {
                existing = childNodes.get(codepoint);
            }

            TrieNode child;
            if (existing == null) {
                child = new TrieNode();
                childNodes.put(glyphRasterizer.getCodepointAt(start), child);
            } else {
                child = existing;
            }

            if (end > start) {
                child.insert(glyphRasterizer, start + 1, end);
            } else {
                // Last codepoint reached: this node holds the glyph
                child.node = glyphRasterizer;
            }
        }

        /**
         * Capacity only presizes the child array. The root uses 1024, and each node made by the
         * no-arg constructor uses 1.
         */
        public TrieNode(int capacity) {
            this.children = new SparseArray<>(capacity);
        }
    }

}
