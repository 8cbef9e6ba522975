package app.media.gallery;

import app.web.SaveImageResultCallback;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanResultListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SaveImageResultCallback listener;

    public ScanResultListener(SaveImageResultCallback callback) {
        this.listener = callback;
    }

    @Override
    public final void onScanCompleted(final String str, final Uri uri) {
        GalleryExecutors.executor.execute(new ScanResultTask(this.listener, str, uri, 0));
    }
}
