package app.media.gallery;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where the save results are delivered: the main thread, since the callbacks show toasts. */
public final class GalleryExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Tasks are always posted to the main looper, never run inline, even when execute is called
     * from the main thread.
     */
    public static final Executor executor = MAIN::post;

    private GalleryExecutors() {
    }
}
