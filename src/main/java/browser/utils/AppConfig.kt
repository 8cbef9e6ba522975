package browser.utils

import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean

object AppConfig {
    var countryCode: String = ""
    var regionCode: String = ""
    var subscriptionUrl: String = ""
    var proxyUrl: String = ""

    val gson = GsonHelper

    inline fun <reified T> fromJson(json: String): T = GsonHelper.fromJson(T::class.java, json)

    var serverAddress: String = ""
    var serverPort: String = ""

    @JvmField
    var ipProvider: SearchEngine = SearchEngine.GOOGLE

    /** Java callers reach the object under this name. */
    @JvmField
    val instance = this

    /** The search engine under the name the search bars read. */
    val searchEngine: SearchEngine
        get() = ipProvider


    /**
     * Atomic so that threads can read and flip the ready flag without extra locking.
     */
    val ready = AtomicBoolean(false)
    val ipIfNonMatchHeader = "IPIfNonMatch"
}
