package browser.utils

import android.net.Uri

/** The web search used for typed queries: Google while the proxy is up, else Bing. */
enum class SearchEngine(private val searchUrl: String) {
    GOOGLE("https://www.google.com/search?q="),
    BING("https://www.bing.com/search?q=");

    /**
     * Uri.encode escapes the query, so "a b&c" is appended after q= as "a%20b%26c".
     */
    fun buildUrl(query: String): String = searchUrl + Uri.encode(query)

    fun toSearchUrl(query: String): String = buildUrl(query)
}
