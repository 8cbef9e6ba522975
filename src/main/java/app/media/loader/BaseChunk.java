package app.media.loader;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;

/** The media3 BaseMediaChunk that SingleSampleChunk is: a media chunk writing into a chunk output. */
public abstract class BaseChunk extends BaseMediaChunk {
    public BaseChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs,
            long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs,
                clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
    }

    /** Stops the load; called by the loader that runs this chunk. */
    public abstract void cancel();

    /**
     * Final so subclasses implement cancel() instead; media3's Loader calls cancelLoad() to stop a
     * running load, and that always reaches cancel().
     */
    @Override
    public final void cancelLoad() {
        cancel();
    }
}
