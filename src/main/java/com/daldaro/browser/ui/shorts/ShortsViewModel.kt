package com.daldaro.browser.ui.shorts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.daldaro.browser.data.SecretData
import com.daldaro.browser.data.ShortsVideoModel
import crypto.CipherUtil
import json.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/** Payload of /shorts/list. */
data class ShortsList(val list: List<ShortsVideoModel>? = null)

/**
 * The short videos of the vertical pager: pages of [PAGE_SIZE] from the server's
 * /app/api/v1/shorts/list (p, limit), appended by [loadMore] until a page comes back empty.
 */
open class ShortsViewModel : ViewModel() {
    private val _videos = MutableStateFlow<List<ShortsVideoModel>>(emptyList())
    val videos: StateFlow<List<ShortsVideoModel>> = _videos.asStateFlow()
    private var page = 0
    private var loading = false
    private var end = false

    /** Asks for the next page unless one is on its way or the list has ended. */
    fun loadMore() {
        // Blocks overlapping requests and any call after an empty page. Both flags are only
        // touched on viewModelScope's main dispatcher.
        if (loading || end) return
        loading = true
        viewModelScope.launch {
            try {
                val next = page + 1
                val resp = ApiClient.getInstance().request({
                    path = "/app/api/v1/shorts/list"
                    addParam("p", next.toString())
                    addParam("limit", PAGE_SIZE.toString())
                }, SecretData::class.java)
                // A failed decrypt, bad JSON or a missing list all become an empty list, which
                // ends paging.
                val list = CipherUtil.decrypt(resp.data)?.let { JsonUtils.fromJson(it, ShortsList::class.java)?.list }.orEmpty()
                if (list.isEmpty()) end = true else {
                    // page only advances on a non-empty page, so a failed request asks for the
                    // same page next time.
                    page = next
                    _videos.value = _videos.value + list
                }
            } catch (e: Exception) {
                AppLogger.error("shorts list: $e")
            } finally {
                // Cleared in finally, so an exception still lets the next loadMore run.
                loading = false
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
