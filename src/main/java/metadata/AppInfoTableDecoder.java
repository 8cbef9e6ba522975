/*
 * Decodes one application information section into media3 metadata with a bit-level reader. Header
 * lengths are used to skip the common descriptors and to bound the loop over application entries.
 * Inside each entry, the descriptor loop is scanned for a URL base and a URL extension, and only
 * entries that supply both become AppInfoTable entries.
 */
package metadata;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import androidx.media3.common.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AppInfoTableDecoder extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        Metadata table;
        // only sections with table id 116 (application information table) are decoded
        if (byteBuffer.get() != 116) {
            return null;
        }
        byte[] array = byteBuffer.array();
        // The reader starts at index 0 of the backing array, so the bit offsets below count the
        // table id byte again, even though get() already consumed it.
        ParsableBitArray bitArray = new ParsableBitArray(array, byteBuffer.limit());
        bitArray.skipBits(12);
        // After the 12-bit length the reader is at byte 3. A length of 40 therefore gives
        // sectionEnd 43 and entriesEnd 39, which leaves out the section's final 4 bytes.
        int sectionEnd = bitArray.readBits(12) + bitArray.getBytePosition();
        int entriesEnd = sectionEnd - 4;
        bitArray.skipBits(44);
        int commonDescriptorsLength = bitArray.readBits(12);
        bitArray.skipBytes(commonDescriptorsLength);
        bitArray.skipBits(16);
        ArrayList entries = new ArrayList();
        while (bitArray.getBytePosition() < entriesEnd) {
            bitArray.skipBits(48);
            int controlCode = bitArray.readBits(8);
            bitArray.skipBits(4);
            // Each 12-bit descriptor loop length counts bytes from the current position, the same
            // way the section length does.
            int descriptorsEnd = bitArray.readBits(12) + bitArray.getBytePosition();
            // Both URL parts are reset for each entry, so a URL is never built from another
            // entry's descriptors.
            String urlBase = null;
            String urlExtension = null;
            while (bitArray.getBytePosition() < descriptorsEnd) {
                int tag = bitArray.readBits(8);
                int length = bitArray.readBits(8);
                int descriptorEnd = bitArray.getBytePosition() + length;
                if (tag == 2) {
                    int protocol = bitArray.readBits(16);
                    bitArray.skipBits(8);
                    if (protocol == 3) {
                        while (bitArray.getBytePosition() < descriptorEnd) {
                            // When one descriptor lists several bases, the last one read is kept;
                            // the length-prefixed strings that follow each base are skipped.
                            int baseLength = bitArray.readBits(8);
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] baseBytes = new byte[baseLength];
                            bitArray.readBytes(baseBytes, 0, baseLength);
                            urlBase = new String(baseBytes, charset);
                            int extensionCount = bitArray.readBits(8);
                            for (int index = 0; index < extensionCount; index++) {
                                bitArray.skipBytes(bitArray.readBits(8));
                            }
                        }
                    }
                } else if (tag == 21) {
                    Charset charset = StandardCharsets.US_ASCII;
                    byte[] extensionBytes = new byte[length];
                    bitArray.readBytes(extensionBytes, 0, length);
                    urlExtension = new String(extensionBytes, charset);
                }
                // Jumping to the recorded end, given in bits, skips unknown tags and any bytes a
                // known tag left unread.
                bitArray.setPosition(descriptorEnd * 8);
            }
            bitArray.setPosition(descriptorsEnd * 8);
            // The two parts are joined directly: a base of "ab" and an extension of "cd" give
            // "abcd".
            if (urlBase != null && urlExtension != null) {
                entries.add(new AppInfoTable(controlCode, urlBase.concat(urlExtension)));
            }
        }
        // An empty result returns null, the same as a non-matching table id.
        if (entries.isEmpty()) {
            table = null;
        } else {
            table = new Metadata(entries);
        }
        return table;
    }

    public AppInfoTableDecoder() {
    }
}
