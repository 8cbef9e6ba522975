/*
 * Fetches the home type list, decrypts it, parses it and stores it as JSON with a millisecond
 * timestamp under the keys IndexDataCacheLoader reads. Each successful refresh therefore restarts
 * that 10-second cache window. The list is then pushed into the view model's home state and the
 * loading flag is cleared.
 */
package app.browser.home

import androidx.lifecycle.viewModelScope
import crypto.CipherUtil
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexList
import com.daldaro.browser.data.SecretData
import browser.utils.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.media.ApiRequestConfigurer
import api.ApiClient
import json.JsonUtils as ListSerializer
import kotlin.coroutines.Continuation

class IndexDataRefresher(private val viewModel: BrowserViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = coroutineScope {
            try {
                val apiClient = ApiClient.getInstance()
                val result = apiClient.request(ApiRequestConfigurer(4), SecretData::class.java)
                // A null payload gives an empty list and leaves the existing cache as it was.
                if (result.data == null) return@coroutineScope emptyList<IndexGroup>()
                val decrypted = CipherUtil.decrypt(result.data)
                val list = AppConfig.gson.fromJson(IndexList::class.java, decrypted).list
                val encoded = ListSerializer.toJson(list)

                val kvDatabase = KVDatabase.getInstance()
                // The data is written before its timestamp, and the cache loader accepts the entry
                // only when both keys are non-empty.
                kvDatabase.putString("/app/api/v1/home/typeList", encoded)
                kvDatabase.putString(
                    "/app/api/v1/home/typeList-time",
                    System.currentTimeMillis().toString()
                )
                list
            } catch (e: Exception) { emptyList() }
        }
        // This is launched on the main dispatcher and not awaited, so invoke can return before the
        // state changes.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.homeState.update { it.copy(isLoadingHome = false, homeList = list) }
        }
    }
}
