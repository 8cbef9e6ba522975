/*
 * Requests the home bottom list, decrypts and parses it, and persists the JSON plus a timestamp
 * for MainBottomCacheLoader. Every failure path returns an empty list rather than throwing.
 */
package app.browser.home

import crypto.CipherUtil
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.data.HomeBottom
import com.daldaro.browser.data.HomeBottomListResp
import com.daldaro.browser.data.SecretData
import browser.utils.AppConfig
import app.home.HomeRequestBuilder
import api.ApiClient
import json.JsonUtils as ListSerializer

/**
 * Loads MainBottom data from remote API and persists it to KVDatabase.
 */
class MainBottomRemoteLoader(
    private val viewModel: BrowserViewModel,
) {

    suspend operator fun invoke(): List<HomeBottom> {
        try {
            val path = "/app/api/v1/home/bottom"
            val apiClient = ApiClient.getInstance()
            val secretData = apiClient.request(HomeRequestBuilder(3), SecretData::class.java)
            val decrypted = CipherUtil.decrypt(secretData.data)

            // If decryption yields null, the method returns early and writes nothing to the cache.
            if (decrypted == null) {
                return emptyList()
            }

            // A missing list in the response becomes an empty list, and that empty list is still
            // cached and returned.
            val list = AppConfig.gson.fromJson(HomeBottomListResp::class.java, decrypted).list ?: emptyList()

            val encoded = ListSerializer.toJson(list)
            val kvDatabase = KVDatabase.getInstance()

            kvDatabase.putString(path, encoded)
            // The key is the path with "-time" appended, which matches the timestamp key the cache
            // loader checks.
            kvDatabase.putString(path + "-time", System.currentTimeMillis().toString())

            return list
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, and no cache write happens after the failure
            // point.
            e.printStackTrace()
            return emptyList()
        }
    }
}
