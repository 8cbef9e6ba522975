/*
 * Fetches an encrypted payload through ApiClient, decrypts it with CipherUtil and parses the
 * plaintext with Gson into tab groups. The list is cached as JSON in KVDatabase, and the save time
 * in epoch milliseconds goes under the same key plus "-time".
 */
package app.splash

import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.data.IndexList
import com.daldaro.browser.data.IndexGroup as HomeRecommendTab
import com.daldaro.browser.data.SecretData
import browser.utils.AppConfig
import app.home.HomeRequestBuilder
import api.ApiClient
import json.JsonUtils
import crypto.CipherUtil

suspend fun loadIndexRemoteData(): List<HomeRecommendTab> {
    return try {
        val dataResp = ApiClient.getInstance().request(
            HomeRequestBuilder(1),
            SecretData::class.java
        )
        val decrypt = CipherUtil.decrypt(dataResp.data)
        // A null decrypt result or a null parsed list both become an empty list, which is still
        // cached and overwrites whatever was stored before.
        val list = if (decrypt == null) {
            listOf()
        } else {
            AppConfig.gson.fromJson(IndexList::class.java, decrypt).list ?: listOf()
        }

        //保存数据
        val key = "/app/api/v1/home/typeList"
        KVDatabase.getInstance().put(
            key,
            JsonUtils.toJson(list)
        )
        //更新时间
        KVDatabase.getInstance().put(
            "${key}-time",
            System.currentTimeMillis().toString()
        )

        return list
    } catch (e: Exception) {
        e.printStackTrace()
        listOf()
    }
}
