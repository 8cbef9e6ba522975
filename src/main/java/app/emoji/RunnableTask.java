/*
 * Runnable whose taskId selects one of several unrelated jobs on target, which must be of the type
 * that id expects or the cast fails. Case 0 fetches a font for a font-request loader, builds a
 * MetadataRepo from it and reports success or failure to the loader's callback. Cases 1 to 3 make
 * a single call on a StateController, a PendingTask or a Toolbar. Any other id tells a
 * SurfaceHost's listeners the surface is going away, releases its texture and surface, and clears
 * both fields.
 */
package app.emoji;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import controls.StateController;

import fonts.FontInfo;

import java.nio.MappedByteBuffer;

import profiling.SectionTracer;

import tasks.PendingTask;

import tracing.TraceGate;

import typeface.FontFileUtil;
import typeface.TypefaceHelper;
import typeface.TypefaceImpl;

import video.SurfaceHost;

public final class RunnableTask implements Runnable {
    public final int taskId;
    public final Object target;

    public RunnableTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Builds the emoji metadata from the fetched font and reports it to the loader's callback
            case 0: {
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target;
                synchronized(loader.d) {
                    // When no callback h is set, the task returns before fetching anything. h is
                    // read under lock d, the same lock used below when reporting.
                    if (loader.h == null) {
                        return;
                    }
                }

                Throwable error;
                try {
                    FontInfo fontInfo = loader.c();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized(loader.d) {
                        }
                    }

                    // Any result code other than 0 is thrown, so the catch below reports it
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    MetadataRepo metadataRepo;
                    try {
                        int traceState = TraceGate.state;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        TypefaceImpl typefaceImpl = TypefaceHelper.impl;
                        SectionTracer.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = typefaceImpl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }

                        // Both the memory-mapped font file and the typeface are required. A null
                        // from either becomes an exception and is reported as a failure.
                        MappedByteBuffer buffer = FontFileUtil.mmap(loader.a, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The metadata is parsed from the mapped buffer and paired with the
                            // typeface in one MetadataRepo.
                            metadataRepo = new MetadataRepo(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        // This closes the buildTypeface section even when any step inside throws.
                        Trace.endSection();
                    }

                    // The callback is read again under the lock rather than reused from the first
                    // check, so a callback cleared in the meantime receives nothing.
                    synchronized(loader.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }

                    // b() is called on both the success and the failure path, each time after the
                    // callback has been notified.
                    loader.b();
                    return;
                } catch (Throwable thrown) {
                    error = thrown;
                }

                // Failures are reported under the same lock and null check as success, so a
                // cleared callback also drops the error.
                synchronized(loader.d) {
                    EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }

                loader.b();
                return;
            }
            case 1: {
                StateController controller = (StateController) target;
                controller.update(true);
                break;
            }
            case 2: {
                ((PendingTask) target).execute();
                break;
            }
            case 3:
                ((Toolbar) target).n();
                break;

             default: {
                SurfaceHost host = (SurfaceHost) target;
                Surface surface = host.surface;
                // Listeners hear of the release only when a surface exists, and they are told
                // before the texture and surface are released.
                if (surface != null) {
                    for (SurfaceHost.Listener listener : host.listeners) {
                        listener.onSurfaceReleased();
                    }
                }

                 SurfaceTexture surfaceTexture = host.surfaceTexture;
                 if (surfaceTexture != null) {
                     surfaceTexture.release();
                 }

                 if (surface != null) {
                     surface.release();
                 }

                 // Both fields are cleared, so a second run finds nothing to announce or release.
                 host.surfaceTexture = null;
                 host.surface = null;
            }
        }
    }
}
