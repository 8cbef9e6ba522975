/*
 * Sends one activity report through ApiClient and parses the reply as SecretData; any exception is
 * printed and swallowed.
 */
package browser.utils

import com.daldaro.browser.data.SecretData
import api.ApiClient
import app.media.ApiRequestConfigurer

/**
 * 上报应用活跃状态
 *
 */
suspend fun reportActive() {
    try {
        val request = ApiRequestConfigurer(3)
        ApiClient.getInstance().request(request, SecretData::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
