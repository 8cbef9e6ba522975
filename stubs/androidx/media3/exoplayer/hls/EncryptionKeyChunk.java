package androidx.media3.exoplayer.hls;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import app.media.loader.ByteArrayLoader;

/**
 * Stand-in for media3 HLS's key-loading chunk, which is private to its chunk source (and HLS is not
 * a dependency of the build): a ByteArrayLoader (media3's DataChunk) whose loaded bytes are kept in
 * {@code result}.
 */
public final class EncryptionKeyChunk extends ByteArrayLoader {
    public byte[] result;

    public EncryptionKeyChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason,
            Object trackSelectionData, byte[] scratchSpace) {
        super(dataSource, dataSpec, androidx.media3.common.C.DATA_TYPE_DRM, trackFormat, trackSelectionReason,
                trackSelectionData, androidx.media3.common.C.TIME_UNSET, androidx.media3.common.C.TIME_UNSET);
        // Unlike media3's chunk, nothing here overrides consume to fill result.
        this.data = scratchSpace;
    }
}
