package app.font;

import buffers.InputBuffer;

import bytes.ByteReader;

import decoding.SimpleDecoder;

import java.nio.ByteBuffer;
import java.util.Arrays;

import metadata.Metadata;

public final class FontDecoder extends SimpleDecoder {

    /**
     * Reads two strings and two longs, then copies everything up to the limit as the payload. The
     * getClass calls throw NullPointerException on a null string.
     */
    public static EventEntry readEntry(ByteReader reader) {
        String firstText = reader.readString();
        firstText.getClass();
        String secondText = reader.readString();
        secondText.getClass();
        long firstNumber = reader.readLong();
        long secondNumber = reader.readLong();
        byte[] payload = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        return new EventEntry(firstText, secondText, firstNumber, secondNumber, payload);
    }

    @Override
    public final Metadata decode(InputBuffer input, ByteBuffer data){
        Object shared = ByteReader.SHARED;

        // array() throws for direct or read-only buffers. The reader covers bytes 0..limit
        // regardless of arrayOffset and position, and the result always holds exactly one entry.
        byte[] bytes = data.array();
        int limit = data.limit();
        ByteReader reader = new ByteReader(limit, bytes);

        Metadata.Entry[] entries = {readEntry(reader)};
        return new Metadata(entries);
    }

    public FontDecoder() {
        super(0);
    }

}
