package b2;

import androidx.media3.common.util.ParsableBitArray;

/**
 * Stand-in for the minified name of media3's ParsableBitArray as metadata.AppInfoTableDecoder uses it: the constructor
 * takes (limit, data) and each minified member hands on to a real ParsableBitArray:
 * o = skipBits, g = readBits, d = getBytePosition, p = skipBytes, j = readBytes(into, 0, n),
 * m = setPosition.
 */
public final class x_2 {
    private final ParsableBitArray bits;

    public x_2(int limit, byte[] data) {
        this.bits = new ParsableBitArray(data, limit);
    }

    public void o(int numBits) {
        bits.skipBits(numBits);
    }

    public int g(int numBits) {
        return bits.readBits(numBits);
    }

    public int d() {
        return bits.getBytePosition();
    }

    public void p(int numBytes) {
        bits.skipBytes(numBytes);
    }

    public void j(int length, byte[] into) {
        bits.readBytes(into, 0, length);
    }

    public void m(int position) {
        bits.setPosition(position);
    }
}
