package app.media.gallery;

import app.web.SaveImageResultCallback;
import app.web.SaveImageResultHandler;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public class ScanResultTask implements Runnable {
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
    // Kinds 1 and 3 deliver to the save handler instead (3 resolves the saved Uri's path first); the
    // media info kind is kept out with the library bodies, see ScanResultTaskLibraryBodies.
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
                Intrinsics.checkNotNull(resultUri);
                ((SaveImageResultCallback) target).onResult(path, resultUri);
                break;
            }
            case 1: {
                String path = (String) this.payload;
                Uri resultUri = (Uri) this.uri;
                ((SaveImageResultHandler) target).invoke(path == null ? "" : path, resultUri == null ? Uri.EMPTY : resultUri);
                break;
            }
            case 3: {
                Uri resultUri = (Uri) this.uri;
                ((SaveImageResultHandler) target).invoke(MediaPaths.getPath((Context) payload, resultUri), resultUri);
                break;
            }
        }
    }
}
