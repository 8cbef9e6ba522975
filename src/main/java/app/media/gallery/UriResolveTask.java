/*
 * Turns a content Uri into a file path through MediaPaths.getPath and passes both to the callback
 * on whichever thread runs the task. A null uri throws before the lookup, so the callback is not
 * called.
 */
package app.media.gallery;

import app.web.SaveImageResultCallback;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriResolveTask implements Runnable {
    public final SaveImageResultCallback listener;
    public final Context context;
    public final Uri uri;

    public UriResolveTask(SaveImageResultCallback listener, Context context, Uri uri) {
        this.listener = listener;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void run() {
        Uri uri = this.uri;
        Intrinsics.checkNotNull(uri);

        String file = MediaPaths.getPath(this.context, uri);

        this.listener.onResult(file, uri);
    }
}
