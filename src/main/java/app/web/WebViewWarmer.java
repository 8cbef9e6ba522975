/*
 * Performs idle-time WebView work, selected by kind. Kind 0 adds one newly created WebView to a
 * WebViewPool's idleViews. Any other kind makes sure a WebViewCache holds at least one WebView,
 * then indexes the files of the web_cache directory in the cache's file map. That map is capped at
 * 500 entries, with the earliest evicted and its file deleted. Each run returns false, so the
 * MessageQueue drops the handler after that single call.
 */
package app.web;

import app.render.ComposeHelper;

import cache.FileOrderComparator;
import cache.WebViewCache;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.MessageQueue;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewWarmer implements MessageQueue.IdleHandler {
    /**
     * kind selects the queueIdle branch and fixes the type of target: WebViewPool for 0,
     * WebViewCache otherwise.
     */
    public final int kind;
    public final Object target;
    public final Context context;

    public WebViewWarmer(Object target, Context context, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /** The pool the warmers fill (the Kotlin callers reach it through this class). */
    public static final WebViewPool instance = WebViewPool.get();

    public static WebView createDefaultWebView(Context context) {
        // Delegates to WebViewPool.create, the same factory the warmers use.
        return WebViewPool.create(context);
    }

    /** The kind 0 warmer: adds one prepared WebView to the pool when the main thread is idle. */
    public static final class IdleHandler implements MessageQueue.IdleHandler {
        private final WebViewWarmer warmer;

        public IdleHandler(WebViewPool pool, Context context) {
            // The wrapped warmer always has kind 0, so queueIdle takes the pool branch.
            this.warmer = new WebViewWarmer(pool, context, 0);
        }

        @Override
        public boolean queueIdle() {
            return warmer.queueIdle();
        }
    }

    @Override
    public final boolean queueIdle() {
        switch (this.kind) {
            case 0:
                // Prepare a WebView ahead of time while the main thread is idle.
                ((WebViewPool) this.target).idleViews.addLast(WebViewPool.create(new MutableContextWrapper(this.context.getApplicationContext())));
                return false;
            default:
                WebViewCache webViewCache = (WebViewCache) this.target;
                ArrayList webViews = webViewCache.webViews;
                boolean isEmpty = webViews.isEmpty();
                Context context = this.context;
                // A WebView is created only when the cache's list is empty, so a run adds none if
                // one is already there.
                if (isEmpty) {
                    MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context.getApplicationContext());
                    webViews.add(WebViewPool.create(mutableContextWrapper));
                }
                String cacheDirPath = ComposeHelper.getCacheDirPath(context, "web_cache");
                File file = new File(cacheDirPath);
                if (file.isDirectory()) {
                    Object[] listFiles = file.listFiles();
                    // listFiles returns null when the directory can't be read; in that case
                    // nothing is indexed.
                    if (listFiles != null) {
                        FileOrderComparator comparator = new FileOrderComparator<>();
                        if (listFiles.length != 0) {
                            // Sorting works on a copy, ordered by FileOrderComparator, and a
                            // single-entry array is left unsorted.
                            listFiles = Arrays.copyOf(listFiles, listFiles.length);
                            Intrinsics.checkNotNullExpressionValue(listFiles, "copyOf(...)");
                            if (listFiles.length > 1) {
                                Arrays.sort(listFiles, comparator);
                            }
                        }
                        Iterator iterator = ArraysKt.asList(listFiles).iterator();
                        while (iterator.hasNext()) {
                            String absolutePath = ((File) iterator.next()).getAbsolutePath();
                            Intrinsics.checkNotNull(absolutePath);
                            LinkedHashMap linkedHashMap = (LinkedHashMap) webViewCache.fileCache.entries;
                            Object removed;
                            // At 500 entries the earliest one is dropped and its file deleted,
                            // unless the path is already indexed.
                            if (linkedHashMap.size() >= 500 && !linkedHashMap.containsKey(absolutePath)) {
                                Set keySet = linkedHashMap.keySet();
                                Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                                removed = linkedHashMap.remove(CollectionsKt.first((Iterable) keySet));
                            } else {
                                removed = null;
                            }
                            // Each path maps to itself. With 500 entries and a new path, one key
                            // is removed before this put, so the size stays 500; a path already
                            // present is put again without eviction.
                            linkedHashMap.put(absolutePath, absolutePath);
                            String removedPath = (String) removed;
                            if (removedPath != null) {
                                // The delete result is ignored, so a file that can't be deleted
                                // stays on disk while its index entry is gone.
                                new File(removedPath).delete();
                            }
                        }
                    }
                }
                // Returning false here too removes the handler after this one pass.
                return false;
        }
    }
}
