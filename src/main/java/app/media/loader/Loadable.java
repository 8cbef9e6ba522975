package app.media.loader;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

/** The media3 Chunk these loaders are: a load of one data spec from a data source. */
public abstract class Loadable extends Chunk {
    public Loadable(DataSource dataSource, DataSpec dataSpec, int type, Format trackFormat, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs) {
        super(dataSource, dataSpec, type, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
    }

    /** Stops the load; called by the loader that runs this chunk. */
    public abstract void cancel();

    /**
     * Final so subclasses implement cancel(); the media3 Loader's cancelLoad() call always ends up
     * in cancel().
     */
    @Override
    public final void cancelLoad() {
        cancel();
    }
}
