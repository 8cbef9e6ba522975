package metadata;

import F0.f_2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import b2.x_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AppInfoTableDecoder extends f_2 {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        Metadata table;
        // only sections with table id 116 (application information table) are decoded
        if (byteBuffer.get() != 116) {
            return null;
        }
        byte[] array = byteBuffer.array();
        x_2 bitArray = new x_2(byteBuffer.limit(), array);
        bitArray.o(12);
        // The section length counts from the end of its own 12-bit field, so adding the current
        // position gives the section end; the last 4 bytes are the CRC.
        int sectionEnd = bitArray.g(12) + bitArray.d();
        int entriesEnd = sectionEnd - 4;
        // Skips the fixed header fields up to the common descriptors length.
        bitArray.o(44);
        int commonDescriptorsLength = bitArray.g(12);
        bitArray.p(commonDescriptorsLength);
        // Skips the application loop length; the loop is bounded by the section end instead.
        bitArray.o(16);
        ArrayList entries = new ArrayList();
        while (bitArray.d() < entriesEnd) {
            // Skips the 48-bit application identifier.
            bitArray.o(48);
            int controlCode = bitArray.g(8);
            bitArray.o(4);
            int descriptorsEnd = bitArray.g(12) + bitArray.d();
            String urlBase = null;
            String urlExtension = null;
            while (bitArray.d() < descriptorsEnd) {
                int tag = bitArray.g(8);
                int length = bitArray.g(8);
                int descriptorEnd = bitArray.d() + length;
                // Transport protocol descriptor; only protocol 3 carries a URL base.
                if (tag == 2) {
                    int protocol = bitArray.g(16);
                    bitArray.o(8);
                    if (protocol == 3) {
                        while (bitArray.d() < descriptorEnd) {
                            int baseLength = bitArray.g(8);
                            Charset charset = StandardCharsets.US_ASCII;
                            byte[] baseBytes = new byte[baseLength];
                            bitArray.j(baseLength, baseBytes);
                            urlBase = new String(baseBytes, charset);
                            int extensionCount = bitArray.g(8);
                            for (int index = 0; index < extensionCount; index++) {
                                // URL extensions inside the transport descriptor are skipped; the
                                // extension comes from tag 21.
                                bitArray.p(bitArray.g(8));
                            }
                        }
                    }
                } else if (tag == 21) {
                    Charset charset = StandardCharsets.US_ASCII;
                    byte[] extensionBytes = new byte[length];
                    bitArray.j(length, extensionBytes);
                    urlExtension = new String(extensionBytes, charset);
                }
                // Jumps to the declared descriptor end, so unknown tags and short reads do not
                // desynchronise the loop.
                bitArray.m(descriptorEnd * 8);
            }
            bitArray.m(descriptorsEnd * 8);
            // Entries lacking either URL part are dropped.
            if (urlBase != null && urlExtension != null) {
                entries.add(new AppInfoTable(controlCode, urlBase.concat(urlExtension)));
            }
        }
        // A table with no usable entries yields null, the same as a non-matching table id.
        if (entries.isEmpty()) {
            table = null;
        } else {
            table = new Metadata(entries);
        }
        return table;
    }

    public AppInfoTableDecoder() {
        super(0);
    }
}
