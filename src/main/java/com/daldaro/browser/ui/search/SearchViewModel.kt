package com.daldaro.browser.ui.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The search state of the address bar: whether it is in search (edit) mode. */
class SearchViewModel : ViewModel() {
    data class SearchUiState(val isInSearch: Boolean = false)

    /** A suggestion: the url it opens. */
    data class SearchItem(val url: String)

    private val state = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = state

    fun enterSearch() = state.update { it.copy(isInSearch = true) }

    fun exitSearch() = state.update { it.copy(isInSearch = false) }
}
