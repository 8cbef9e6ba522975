package browser.utils

import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean

object AppConfig {
    var countryCode: String = ""
    var regionCode: String = ""
    var subscriptionUrl: String = ""
    var proxyUrl: String = ""

    val gson = GsonHelper

    var serverAddress: String = ""
    var serverPort: String = ""

    var ipProvider: SearchEngine = SearchEngine.GOOGLE


    /**
     * Atomic so that threads can read and flip the ready flag without extra locking.
     */
    val ready = AtomicBoolean(false)
    val ipIfNonMatchHeader = "IPIfNonMatch"
}
