package api

import app.network.NetworkManager
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpRequest
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

/**
 * The client of the app's API: posts each request's parameters as a form to base URL + path on
 * NetworkManager's HTTP client and parses the JSON answer into the given class. The base URL is
 * NetworkManager's until setBaseUrl picks a server.
 */
class ApiClient {
    /**
     * Null until setBaseUrl is called; while null, every request goes to NetworkManager's base
     * URL.
     */
    private var baseUrl: String? = null

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    suspend fun <T> request(configure: HttpRequest.() -> Any?, type: Class<T>): T {
        val request = HttpRequest().also { configure(it) }
        val manager = NetworkManager.getInstance()
        val form = FormBody.Builder()
        // Parameters whose value is null are left out of the form, not sent empty.
        request.params.forEach { (key, value) -> if (value != null) form.add(key, value) }
        val call = manager.client.newCall(
            Request.Builder().url((baseUrl ?: manager.baseUrl).trimEnd('/') + request.path).post(form.build()).build()
        )
        // The blocking execute runs on the IO dispatcher, never on the caller's thread.
        return withContext(Dispatchers.IO) {
            // use closes the response even when the status check or the decoding throws.
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.path}")
                JsonUtils.decode(response.body!!.string(), type)
            }
        }
    }

    companion object {
        /** The shared client; callers that create it store it here. */
        var INSTANCE: ApiClient? = null

        /**
         * The JvmNames keep the property's Java getter from clashing with getInstance().
         */
        var instance: ApiClient?
            @JvmName("instanceOrNull") get() = INSTANCE
            @JvmName("setInstanceOrNull") set(value) {
                INSTANCE = value
            }

        /**
         * INSTANCE is read a second time inside the lock, so that two first callers still create
         * only one client.
         */
        fun getInstance(): ApiClient = INSTANCE ?: synchronized(ApiClient::class.java) {
            INSTANCE ?: ApiClient().also { INSTANCE = it }
        }

        suspend fun <T> request(configure: HttpRequest.() -> Any?, type: Class<T>): T =
            getInstance().request(configure, type)
    }
}
