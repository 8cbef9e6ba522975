/*
 * getGossipDetail hands the id to ViewModelLaunchAction. runDetailNetwork fetches an entry: it
 * requests with UjnDeiRequestSetter, decrypts the SecretData payload with CipherUtil, and parses
 * it as GossipDetailData.
 */
package com.daldaro.browser.ui.gossip.detail

import androidx.lifecycle.ViewModel
import api.ApiClient
import app.compose.callbacks.UjnDeiRequestSetter
import app.compose.callbacks.ViewModelLaunchAction
import com.daldaro.browser.data.GossipDetailData
import com.daldaro.browser.data.SecretData
import crypto.CipherUtil
import json.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLogger

/**
 * Starts with isLoading false and no entry, before any load.
 */
data class GossipDetailState(val isLoading: Boolean = false, val detailInfo: GossipDetailData? = null)

/** One news entry in full, loaded by id. */
class GossipDetailViewModel : ViewModel() {
    /**
     * Internal rather than private, so other classes in the module can write the state.
     */
    internal val _state = MutableStateFlow(GossipDetailState())
    val state: StateFlow<GossipDetailState> = _state.asStateFlow()

    fun getGossipDetail(id: Int) {
        ViewModelLaunchAction(this, id).invoke()
    }

    /** The entry, or null when the request or its payload fails. */
    suspend fun runDetailNetwork(id: Int): GossipDetailData? = try {
        val resp = ApiClient.getInstance().request(UjnDeiRequestSetter(id), SecretData::class.java)
        // A null decrypt result or a failed parse gives null, as does an exception, so callers get
        // one null for every failure.
        CipherUtil.decrypt(resp.data)?.let { JsonUtils.fromJson(it, GossipDetailData::class.java) }
    } catch (e: Exception) {
        AppLogger.error("gossip detail $id: $e")
        null
    }
}
