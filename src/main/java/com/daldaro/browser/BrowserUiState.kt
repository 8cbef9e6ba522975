package com.daldaro.browser

import app.browser.home.NavigationItems
import com.daldaro.browser.data.NavigationItem

/**
 * The home screen's state: whether the bottom tabs are loading, and the tabs, the fixed ones until
 * the view model has added the server's.
 */
data class BrowserUiState(
    val isLoading: Boolean = false,
    val homeExtraBottoms: List<NavigationItem> = NavigationItems.items
)
