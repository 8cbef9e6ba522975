package com.daldaro.browser.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.daldaro.browser.data.SecretData
import crypto.CipherUtil
import json.JsonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The search state: the server's suggestions for the query typed on the search screen, and whether
 * the web screen's address bar is in search (edit) mode.
 */
class SearchViewModel : ViewModel() {
    data class SearchUiState(val searchSuggestionList: List<String> = emptyList(), val isInSearch: Boolean = false)

    /** A suggestion: the url it opens. */
    data class SearchItem(val url: String)

    /** Payload of /home/search: the suggestions that match the query. */
    private data class SuggestionList(val list: List<String>? = null)

    private val state = MutableStateFlow(SearchUiState())
    /**
     * Exposed as StateFlow, so only this class sets the state.
     */
    val uiState: StateFlow<SearchUiState> = state

    private var suggestionJob: Job? = null

    /** Asks the server for the query's suggestions; an empty query has none. The last query wins. */
    fun loadSuggestions(query: String) {
        // The previous request is cancelled first, so a slow answer to an older query cannot
        // overwrite a newer one.
        suggestionJob?.cancel()
        // An empty query clears the list and sends no request.
        if (query.isEmpty()) {
            state.update { it.copy(searchSuggestionList = emptyList()) }
            return
        }
        suggestionJob = viewModelScope.launch {
            val list = try {
                // the set-up of app.search.ImageStateLambda kind 0, which is out of the build until
                // app.splash.SplashViewModel (its other kind) exists
                val resp = ApiClient.getInstance().request({
                    path = "/app/api/v1/home/search"
                    addParam("search", query)
                }, SecretData::class.java)
                // A payload that fails to decrypt gives no suggestions.
                CipherUtil.decrypt(resp.data)?.let { JsonUtils.decode(it, SuggestionList::class.java).list } ?: emptyList()
            } catch (e: Exception) {
                // Rethrown so a cancelled job ends without writing an empty list over the newer
                // query's result.
                if (e is CancellationException) throw e
                AppLogger.error("search suggestions: $e")
                emptyList()
            }
            state.update { it.copy(searchSuggestionList = list) }
        }
    }

    /**
     * Typing a query is handled the same as loading its suggestions.
     */
    fun updateQuery(query: String) = loadSuggestions(query)

    fun enterSearch() = state.update { it.copy(isInSearch = true) }

    fun exitSearch() = state.update { it.copy(isInSearch = false) }
}
