package app.media.gallery;

import app.web.SaveImageResultCallback;

import common.MediaInfo;

import android.net.Uri;

import playback.MediaInfoListener;

import checks.ParamChecks;

public final class ScanResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object uri;

    public ScanResultTask(Object target, Object payload, Object uri, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.uri = uri;
    }

    // Kind 0 reports a scanned file to the save callback; any other kind forwards media info to a listener.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String path = (String) this.payload;
                // The scanner may pass null, so the callback always receives an empty string or
                // Uri.EMPTY instead.
                if (path == null) path = "";
                Uri resultUri = (Uri) this.uri;
                if (resultUri == null) resultUri = Uri.EMPTY;
                ParamChecks.checkNotNull(resultUri);
                ((SaveImageResultCallback) target).onResult(path, resultUri);
                break;
            }
            default: {
                ((playback.PlaybackController.EventDispatcher) target).getClass();
                MediaInfo info = (MediaInfo) uri;
                ((MediaInfoListener) payload).onMediaInfo(info);
                break;
            }
        }
    }
}
