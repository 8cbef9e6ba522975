/*
 * Feeds a DataSpec through a ChunkExtractor into the tracks from outputProvider, and can resume
 * from where an earlier failed or canceled attempt stopped. position holds that offset relative to
 * the spec's start, and cancel() sets a volatile flag that ends the read loop between extractor
 * reads.
 */
package app.media.loader;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;

import androidx.media3.datasource.DataSourceUtil;

import java.io.IOException;

public final class ProgressiveMediaLoader extends Loadable {
    public final ChunkExtractor chunkExtractor;
    public ChunkExtractor.TrackOutputProvider outputProvider;
    public long position;
    public volatile boolean canceled;

    public ProgressiveMediaLoader(DataSource dataSource, DataSpec dataSpec, Format format,
            int trackSelectionReason, Object trackSelectionData, ChunkExtractor chunkExtractor) {
        super(dataSource, dataSpec, C.DATA_TYPE_MEDIA_INITIALIZATION, format, trackSelectionReason, trackSelectionData, C.TIME_UNSET, C.TIME_UNSET);
        this.chunkExtractor = chunkExtractor;
    }

    @Override
    public final void load() throws IOException {
        // The extractor is initialised only on the first attempt, so outputProvider must be set
        // before then; a resumed load keeps the extractor's state.
        if (this.position == 0) {
            this.chunkExtractor.init(this.outputProvider, C.TIME_UNSET, C.TIME_UNSET);
        }
        try {
            // Example: for a spec starting at byte 1000 with position 500, the source opens at
            // byte 1500.
            DataSpec dataSpec = super.dataSpec.subrange(this.position);
            DataSource dataSource = this.dataSource;
            long length = dataSource.open(dataSpec);
            // The input starts at the absolute offset, so getPosition() is absolute, and the
            // finally subtracts the spec start again.
            ExtractorInput extractorInput = new DefaultExtractorInput(dataSource, dataSpec.position, length);
            try {
                while (!this.canceled && this.chunkExtractor.read(extractorInput)) {
                }
            } finally {
                // This runs even when read throws, so a retry resumes from the last byte consumed.
                this.position = extractorInput.getPosition() - super.dataSpec.position;
            }
            // Released only once the whole spec is read, so a failed or canceled load can resume.
            if (!this.canceled) {
                this.chunkExtractor.release();
            }
        } finally {
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancel() {
        this.canceled = true;
    }
}
