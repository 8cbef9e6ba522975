package url;

import android.util.Patterns;
import android.webkit.URLUtil;

/** Tells typed addresses from search text, and gives an address its scheme. */
public class UrlUtils {
    private UrlUtils() {
    }

    /** True for an address: a url with a scheme, or a host name or IP with an optional path. */
    public static boolean isUrl(String text) {
        String value = text.trim();
        // A space anywhere makes it search text, as in "kotlin flow"; "example.com/a" matches the
        // web url pattern.
        return !value.contains(" ") && (URLUtil.isValidUrl(value) || Patterns.WEB_URL.matcher(value).matches());
    }

    /** The address with https:// in front when it has neither http:// nor https://. */
    public static String toUrl(String text) {
        String value = text.trim();
        return URLUtil.isNetworkUrl(value) ? value : "https://" + value;
    }

    public static String ensureScheme(String text) {
        return toUrl(text);
    }
}
