package com.daldaro.browser.ui.gossip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.gossip.NavHostRouteFunction
import com.daldaro.browser.data.GossipType
import com.daldaro.browser.data.SecretData
import crypto.CipherUtil
import json.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/** Payload of /ujn/rfv: the news types, one tab each. */
data class GossipTypeList(val list: List<GossipType>? = null)

/** The gossip (news) tab's view model: the news types, null until they are loaded. */
class GossipViewModel : ViewModel() {
    private val _gossipTypes = MutableStateFlow<List<GossipType>?>(null)
    val gossipTypes: StateFlow<List<GossipType>?> = _gossipTypes.asStateFlow()

    /** Loads the types once; a failed load gives no types. */
    fun loadGossipTypes() {
        // Any non-null value ends loading, including the empty list stored after a failure, so a
        // failed load is not retried in this view model.
        if (_gossipTypes.value != null) return
        viewModelScope.launch {
            _gossipTypes.value = try {
                val resp = ApiClient.getInstance().request(NavHostRouteFunction(0), SecretData::class.java)
                // A payload that fails to decrypt or parse gives an empty list, the same as a
                // request failure.
                CipherUtil.decrypt(resp.data)?.let { JsonUtils.fromJson(it, GossipTypeList::class.java)?.list } ?: listOf()
            } catch (e: Exception) {
                AppLogger.error("gossip types: $e")
                listOf()
            }
        }
    }
}
