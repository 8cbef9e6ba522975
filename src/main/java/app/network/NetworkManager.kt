package app.network

import app.config.BrowserConfig
import okhttp3.OkHttpClient

/**
 * Holds the shared HTTP client and base URL that ApiClient uses. BrowserApplication sets both at
 * start; until then a plain client and BrowserConfig.BASE_URL serve.
 */
class NetworkManager private constructor() {
    var client: OkHttpClient = OkHttpClient()
    private var url: String? = null
    /**
     * Reads fall back to BrowserConfig.BASE_URL until a value is set; nothing sets url back to
     * null.
     */
    var baseUrl: String
        get() = url ?: BrowserConfig.BASE_URL
        set(value) {
            url = value
        }

    companion object {
        /**
         * One instance per process, created with the companion object.
         */
        private val manager = NetworkManager()

        @JvmStatic
        fun getInstance(): NetworkManager = manager
    }
}
