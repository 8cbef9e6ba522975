/*
 * Relays a media scanner completion to the gallery executor as a kind-1 ScanResultTask, which
 * swaps a null path or Uri for "" or Uri.EMPTY before invoking the handler.
 */
package app.media.gallery;

import app.web.SaveImageResultHandler;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SaveImageResultHandler callback;

    public ScanCompletionListener(SaveImageResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        GalleryExecutors.executor.execute(new ScanResultTask(this.callback, path, uri, 1));
    }
}
