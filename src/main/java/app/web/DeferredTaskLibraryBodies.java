/*
 * Runs one deferred body chosen by kind on two untyped arguments: kind 1 detaches an activity from
 * a frame-metrics aggregator, kind 2 runs an ANR integration step under a lock, kind 3 forwards
 * responses to ViewCallbackManager, kind 4 hands decoder stats to a media3 listener, and any other
 * kind swaps a SurfaceTextureHolder's texture.
 */
package app.web;

// The library bodies that were merged into DeferredTask (kinds 1 and up: Sentry's frame-metrics and
// ANR bodies, Compose's translation responses, media3's decoder dispatch and surface swap), kept out
// of the build: they reach private members of those libraries that outside code cannot name.

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.core.app.FrameMetricsAggregator;

import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import decoder.DecoderStats;
import platform.ViewCallbackManager;
import surface.SurfaceTextureHolder;
import util.SystemInfo;
import video.DecoderEventDispatcher;

final class DeferredTaskLibraryBodies {
    /**
     * Each kind casts first and second to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    static void run(final int kind, final Object first, final Object second) {
        switch (kind) {
            case 1:
                FrameMetricsAggregator.a_2 frameMetricsAggregator = ((io.sentry.android.core.b_2) first).a.a;
                ArrayList<WeakReference<Activity>> mActivities = frameMetricsAggregator.c;
                Iterator<WeakReference<Activity>> it = mActivities.iterator();
                while (it.hasNext()) {
                    WeakReference<Activity> ref = it.next();
                    if (ref.get() == second) {
                        mActivities.remove(ref);
                        // Stops at the first identity match, because calling next() again after
                        // removing through the list would throw ConcurrentModificationException.
                        break;
                    }
                }
                ((Activity) second).getWindow().removeOnFrameMetricsAvailableListener(frameMetricsAggregator.d);
                return;
            case 2:
                AnrIntegration anrIntegration = (AnrIntegration) first;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) second;
                // The flag check and the call share one lock, so two threads cannot both see the
                // flag unset and both make the call.
                synchronized (anrIntegration.c) {
                    if (!anrIntegration.b) {
                        anrIntegration.b(sentryAndroidOptions);
                    }
                }
                return;
            case 3:
                ViewCallbackManager.Callbacks.onResponses((ViewCallbackManager) first, (LongSparseArray) second);
                return;
            case 4:
                DecoderEventDispatcher dispatcher = (DecoderEventDispatcher) first;
                DecoderStats decoder = (DecoderStats) second;
                // Fails with NullPointerException here when dispatcher is null.
                dispatcher.getClass();
                synchronized (decoder) {
                }
                int sdkVersion = SystemInfo.SDK_VERSION;
                androidx.media3.exoplayer.d_2.a_2 listener = dispatcher.listener;
                listener.this$0.s.d(decoder);
                return;
            // Any kind outside 1 to 4, including 0 and negative values, lands here.
            default:
                SurfaceTextureHolder holder = (SurfaceTextureHolder) first;
                SurfaceTexture oldSurfaceTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface surface = new Surface((SurfaceTexture) second);
                holder.surfaceTexture = (SurfaceTexture) second;
                // The holder is updated before listeners are told, so a listener that reads it
                // during onSurfaceChanged sees the new pair.
                holder.surface = surface;
                Iterator it2 = holder.listeners.iterator();
                while (it2.hasNext()) {
                    ((SurfaceTextureHolder.Listener) it2.next()).onSurfaceChanged(surface);
                }
                // The old objects are released only after every listener has moved to the new
                // surface; on a first swap both are null and nothing is released.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
        }
    }
}
