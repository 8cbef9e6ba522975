package com.daldaro.browser.ui.category

import com.daldaro.browser.data.IndexGroup

/** The category page's state: every index group (a chip each) and the one whose items show. */
data class CategoryUiState(
    val list: List<IndexGroup> = emptyList(),
    val selected: IndexGroup? = null
)
