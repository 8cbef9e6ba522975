/*
 * Metadata decoder that reads a single event message from a buffer. readEntry takes two
 * null-terminated strings and two longs, then copies the remaining bytes as the payload. decode
 * wraps that one entry in a Metadata.
 */
package app.font;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import java.nio.ByteBuffer;
import java.util.Arrays;

import androidx.media3.common.Metadata;

public final class FontDecoder extends SimpleMetadataDecoder {

    public static EventMessage readEntry(ParsableByteArray reader) {
        String schemeIdUri = reader.readNullTerminatedString();
        // getClass() makes a missing string fail at once with a NullPointerException.
        schemeIdUri.getClass();
        String value = reader.readNullTerminatedString();
        value.getClass();
        long durationMs = reader.readLong();
        long id = reader.readLong();
        // The payload runs from the position after the two longs up to the reader's limit, and it
        // may be empty.
        byte[] payload = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());
        return new EventMessage(schemeIdUri, value, durationMs, id, payload);
    }

    @Override
    public final Metadata decode(MetadataInputBuffer input, ByteBuffer data){
        // array() works only for a buffer backed by an accessible array, and bytes past
        // data.limit() are ignored.
        byte[] bytes = data.array();
        int limit = data.limit();
        ParsableByteArray reader = new ParsableByteArray(bytes, limit);

        Metadata.Entry[] entries = {readEntry(reader)};
        return new Metadata(entries);
    }

    public FontDecoder() {
    }

}
