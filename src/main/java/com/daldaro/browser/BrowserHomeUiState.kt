package com.daldaro.browser

import browser.utils.AppConfig
import browser.utils.SearchEngine
import com.daldaro.browser.data.IndexGroup

/** The HOME tab's state: whether the index groups are loading, the search engine, and the groups. */
data class BrowserHomeUiState(
    val isLoadingHome: Boolean = false,
    val homeIpProvider: SearchEngine = AppConfig.ipProvider,
    val homeList: List<IndexGroup>? = null
)
