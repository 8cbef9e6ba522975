package cache;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The WebView pool as the warm-up sees it: the prepared WebViews waiting for a page, and the index
 * of the files in the web cache directory. One pool goes by several names; app.web.WebViewPool is
 * the full one and the object every name refers to.
 */
public class WebViewCache {
    /** Prepared WebViews, the oldest first; WebViewProvider takes from the front. */
    public final ViewList webViews = new ViewList();

    /** The files of the web cache directory, the oldest first. */
    public final FileCache fileCache = new FileCache();

    /** A list of WebViews that is also used as a queue. */
    public static final class ViewList extends ArrayList<WebView> {
        /**
         * Appends at the back, so the oldest WebView stays at the front.
         */
        public void addLast(WebView webView) {
            add(webView);
        }

        /**
         * Throws IndexOutOfBoundsException when empty. Removing index 0 shifts every other entry
         * down.
         */
        public WebView removeFirst() {
            return remove(0);
        }
    }

    /** The cache directory's files by absolute path, in insertion order (the oldest first). */
    public static final class FileCache {
        /**
         * LinkedHashMap keeps insertion order, so iteration visits the oldest file first.
         */
        public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
    }
}
