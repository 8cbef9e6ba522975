/*
 * Loads a DataSpec and emits its entire contents as one key-frame sample on track 0 of the chunk
 * output, with the given track type and format. nextLoadPosition keeps the count of bytes read so
 * far, so a load that throws can be retried and continue from there. loadCompleted becomes true
 * only after a load ends without throwing.
 */
package app.media.loader;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;

import androidx.media3.datasource.DataSourceUtil;

import java.io.IOException;

import androidx.media3.extractor.TrackOutput;
import com.google.common.base.Preconditions;

@Deprecated
public final class SingleSampleChunk extends BaseChunk {
    public final int trackType;
    public final Format trackFormat;
    public long nextLoadPosition;
    public boolean loadCompleted;

    public SingleSampleChunk(DataSource dataSource, DataSpec dataSpec, Format format, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, int trackType, Format trackFormat) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, C.TIME_UNSET, C.TIME_UNSET, chunkIndex);
        this.trackType = trackType;
        this.trackFormat = trackFormat;
    }

    @Override
    public final void load() throws IOException {
        DataSource dataSource = this.dataSource;
        BaseMediaChunkOutput chunkOutput = getOutput();
        // The output must already be set; a null output throws here, before the source is opened.
        Preconditions.checkNotNull(chunkOutput);
        chunkOutput.setSampleOffsetUs(0);
        TrackOutput trackOutput = chunkOutput.track(0, this.trackType);
        // The format is declared on the track before any sample data is written.
        trackOutput.format(this.trackFormat);
        try {
            long length = dataSource.open(this.dataSpec.subrange(this.nextLoadPosition));
            // -1 means the length is unknown and stays -1; otherwise it becomes absolute. Example:
            // resuming at 3000 with 2000 bytes left gives 5000, which matches the input's starting
            // position of 3000.
            if (length != -1) {
                length += this.nextLoadPosition;
            }
            ExtractorInput extractorInput = new DefaultExtractorInput(dataSource, this.nextLoadPosition, length);
            int bytesRead = 0;
            while (bytesRead != -1) {
                // Each read is added at the top of the next pass, so the first pass adds 0 and the
                // final -1 is never added.
                this.nextLoadPosition += bytesRead;
                bytesRead = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
            }
            // The sample size counts the bytes from every attempt, 5000 in the example above, and
            // the sample is stamped at startTimeUs with offset 0.
            int sampleSize = (int) this.nextLoadPosition;
            trackOutput.sampleMetadata(this.startTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
        } finally {
            DataSourceUtil.closeQuietly(dataSource);
        }
        this.loadCompleted = true;
    }

    /**
     * Does nothing, so a load runs until the source ends or throws.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadCompleted;
    }
}
