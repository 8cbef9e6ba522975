/*
 * Fetches an encrypted rule descriptor, decrypts it, reads its "url" entry and downloads that file
 * into internal storage as routing_config. Returns true only after the file is written. A missing
 * payload, failed decryption, absent url, unsuccessful HTTP status or any exception gives false.
 */
package app.splash

import crypto.CipherUtil
import logging.AppLogger
import json.JsonUtils
import api.ApiClient
import app.rules.ProxyRuleRequest
import com.daldaro.browser.BrowserApplication
import com.daldaro.browser.data.SecretData
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

suspend fun SplashViewModel.fetchProxyRuleConfig(): Boolean {
    try {
        val response = ApiClient.request(ProxyRuleRequest(),
            SecretData::class.java).data?.let {
            val data = CipherUtil.decrypt(it)
            data?.let { codeData ->
                // 解析 JSON 到 Map
                val map = JsonUtils.deserialize(codeData, Map::class.java) as Map<String, Any>
                val urlString = map["url"] as String?
                if (urlString != null) {
                    // 将网络文件数据存储到内部存储
                    val file = File(BrowserApplication.instance.filesDir, "routing_config")
                    val request = Request.Builder().url(urlString).build()

                    // The call runs synchronously on the caller's thread through the view model's
                    // httpClient.
                    val response = httpClient.newCall(request).execute()
                    if (!response.isSuccessful) {
                        // The unsuccessful response is closed before returning, so its connection
                        // is released.
                        response.close()
                        return false
                    }

                    // FileOutputStream truncates the existing file, so each successful download
                    // replaces any earlier routing_config.
                    FileOutputStream(file).use { outputStream ->
                        response.body!!.byteStream().use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    AppLogger.info("Rule file downloaded to: ${file.absolutePath}")
                    return true
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
