/*
 * Checks network reachability against the probe URL from BrowserConfig in two ways: through a
 * v2ray outbound config via Libv2ray, or with a direct HttpURLConnection request. Both give -1
 * when the check fails, and the direct test also returns a message describing the result.
 */
package browser.utils

import android.os.SystemClock
import android.util.Base64
import android.util.Log
import app.config.BrowserConfig
import logging.AppLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.ArrayList
import libv2ray.Libv2ray

// 网络连通性与延迟检测
object NetworkPinger {
    val state = 0
    private val pingResults = ArrayList<Any>()
    private const val defaultStatus = -1L
    private const val TIMEOUT_REQUEST = 2000
    /**
     * A getter, so BrowserConfig is asked for the URL on every call, with the generate_204 address
     * passed in.
     */
    private val PING_URL get() = BrowserConfig.probeUrl("https://www.google.com/generate_204")
    private const val TAG = "ping.wn.msss"

    /**
     * Returns the delay that Libv2ray reports for this config; any exception is logged and becomes
     * -1.
     */
    fun measureRealDelay(config: String): Long {
        return try {
            Libv2ray.measureOutboundDelay(config, PING_URL)
        } catch (e: Exception) {
            Log.d(TAG, "realPing: $e")
            defaultStatus
        }
    }

    fun testConnection(): Pair<Long, String> {
        // Declared outside the try so the catch can disconnect a connection that was opened before
        // the failure.
        var urlConnection: HttpURLConnection? = null
        return try {
            val url = URL(PING_URL)
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connectTimeout = TIMEOUT_REQUEST
            urlConnection.readTimeout = TIMEOUT_REQUEST
            urlConnection.setRequestProperty("Connection", "close")
            urlConnection.instanceFollowRedirects = false
            urlConnection.useCaches = false
            // When the URL has user info, it is URL-decoded (the raw text is used if decoding
            // fails), Base64-encoded from UTF-8 and sent as Basic authorization; if encoding fails
            // the header is just "Basic ".
            url.userInfo?.let { userInfo ->
                val headerValue = String.format(
                    "Basic %s",
                    try {
                        Base64.encodeToString(
                            (try {
                                URLDecoder.decode(userInfo, Charsets.UTF_8.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                userInfo
                            }).toByteArray(Charsets.UTF_8), Base64.NO_WRAP
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                )
                urlConnection.setRequestProperty("Authorization", headerValue)
            }
            urlConnection
        } catch (e: Exception) {
            e.printStackTrace()
            urlConnection?.disconnect()
            // Null marks a setup failure, and the run block then returns (-1, "") without sending
            // a request.
            null
        }.run {
            if (this == null) {
                Pair(defaultStatus, "")
            } else {
                var elapsed = defaultStatus
                try { // try IO
                    // Timing starts just before responseCode, which opens the connection, so
                    // elapsed covers connecting and reading the status line.
                    val start = SystemClock.elapsedRealtime()
                    val code = responseCode
                    // Success needs 204, or 200 with a zero-length body; any other code is thrown
                    // and reported as a failure message, with elapsed left at -1.
                    if (code == 204 || code == 200 && contentLengthLong == 0L) { //有效http检测吗
                        // For example, a start of 1000 ms and an end of 1180 ms give an elapsed of
                        // 180 and the message "Success: HTTP connection took 180dms".
                        elapsed = SystemClock.elapsedRealtime() - start
                        "Success: HTTP connection took ${elapsed}dms"
                    } else throw IOException("Error code: $code")
                } catch (e: IOException) {
                    AppLogger.warn("testConnection IOException: ${Log.getStackTraceString(e)}")
                    "Fail to detect internet connection: ${e.message}"
                } catch (e: Exception) {
                    AppLogger.warn("testConnection Exception: ${Log.getStackTraceString(e)}")
                    "Fail to detect internet connection: ${e.message}"
                } finally {
                    // Runs after both success and failure, so the connection is released either
                    // way.
                    disconnect()
                }.let {
                    // elapsed is the measured time on success, else -1.
                    Pair(elapsed, it)
                }
            }
        }
    }



}
