/*
 * Pages through one news type. loadGossips requests the current page of PAGE_SIZE items for the
 * type name, decrypts and parses the answer, and appends it to uiState.list. gossipsLoading keeps
 * requests from overlapping, and gossipsEnd stops further loads once a page comes back short.
 */
package com.daldaro.browser.ui.gossip.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.gossip.list.GossipListRequestConfigurer
import com.daldaro.browser.data.GossipData
import com.daldaro.browser.data.SecretData
import crypto.CipherUtil
import json.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

/** Payload of /ujn/wer: one page of news. */
data class GossipListResp(val list: List<GossipData>? = null)

data class GossipListUiState(
    val list: List<GossipData> = emptyList(),
    val gossipsLoading: Boolean = false,
    val gossipsEnd: Boolean = false,
)

/** One news type's list: each loadGossips appends the next page until a page comes back short. */
class GossipListViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(GossipListUiState())
    val uiState: StateFlow<GossipListUiState> = _uiState.asStateFlow()
    /**
     * One-based page number of the next request; it only grows.
     */
    private var page = 1

    fun loadGossips(name: String) {
        // Calls are ignored while a request runs or after the end. The flag is set before the
        // launch, so an immediate second call already sees it.
        if (_uiState.value.gossipsLoading || _uiState.value.gossipsEnd) return
        _uiState.update { it.copy(gossipsLoading = true) }
        viewModelScope.launch {
            val items = try {
                val resp = ApiClient.getInstance().request(GossipListRequestConfigurer(name, page, PAGE_SIZE), SecretData::class.java)
                CipherUtil.decrypt(resp.data)?.let { JsonUtils.fromJson(it, GossipListResp::class.java)?.list }
            } catch (e: Exception) {
                AppLogger.error("gossip list $name: $e")
                null
            }
            // The page advances only on success, so the next call retries a page that failed.
            if (items != null) page++
            _uiState.update {
                // With PAGE_SIZE 10, a page of 10 leaves gossipsEnd false and page 2 comes next,
                // while a page of 7 or 0 sets it true. A failure gives items null, which leaves
                // the list as it was and gossipsEnd false.
                it.copy(
                    list = it.list + items.orEmpty(),
                    gossipsLoading = false,
                    gossipsEnd = items != null && items.size < PAGE_SIZE,
                )
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
