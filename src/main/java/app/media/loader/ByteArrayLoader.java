/*
 * Reads a whole DataSpec into memory as one byte array. load() opens the source and appends each
 * read to data, growing the array as needed, and when it finishes it stores a copy trimmed to the
 * bytes read as the result. cancel() sets a volatile flag that load() checks between reads, so
 * another thread can stop it.
 */
package app.media.loader;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import androidx.media3.exoplayer.hls.EncryptionKeyChunk;

import androidx.media3.datasource.DataSourceUtil;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayLoader extends Loadable {
    public byte[] data;
    public volatile boolean canceled;

    public ByteArrayLoader(DataSource dataSource, DataSpec dataSpec, int trackType, Format trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        super(dataSource, dataSpec, trackType, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
    }

    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int totalBytes = 0;
            // Grow the buffer in 16 KiB steps until the source is exhausted or the load is canceled.
            while (bytesRead != -1 && !this.canceled) {
                // data must be non-null when load() starts, because its length is read here.
                byte[] buffer = this.data;
                int length = buffer.length;
                int requiredLength = totalBytes + 16384;
                // Example: starting from an empty array, the first pass grows it to 16384; after a
                // read of 10000, the next pass needs 26384, so it grows to 32768.
                if (length < requiredLength) {
                    this.data = Arrays.copyOf(buffer, buffer.length + 16384);
                }
                bytesRead = dataSource.read(this.data, totalBytes, 16384);
                if (bytesRead != -1) {
                    totalBytes += bytesRead;
                }
            }
            // A canceled load leaves result unset, and the source is closed either way.
            if (!this.canceled) {
                byte[] loaded = this.data;
                ((EncryptionKeyChunk) this).result = Arrays.copyOf(loaded, totalBytes);
            }
        } finally {
            DataSourceUtil.closeQuietly(dataSource);
        }
    }

    @Override
    public final void cancel() {
        this.canceled = true;
    }
}
