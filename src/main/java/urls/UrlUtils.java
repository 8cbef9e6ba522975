package urls;

/** The url helpers (url.UrlUtils) under the package the search screen names. */
public final class UrlUtils extends url.UrlUtils {
    private UrlUtils() {
    }
}
