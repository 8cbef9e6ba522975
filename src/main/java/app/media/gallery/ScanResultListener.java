/*
 * Relays a media scanner completion to the gallery executor as a kind-0 ScanResultTask, which
 * swaps a null path or Uri for "" or Uri.EMPTY before calling onResult.
 */
package app.media.gallery;

import app.web.SaveImageResultCallback;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanResultListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SaveImageResultCallback listener;

    public ScanResultListener(SaveImageResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
        GalleryExecutors.executor.execute(new ScanResultTask(this.listener, path, uri, 0));
    }
}
