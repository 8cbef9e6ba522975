package com.daldaro.browser.data

import navigation.NavigationType

/** A bottom tab: fixed ones carry a drawable, server ones an icon URL and the web page they show. */
data class NavigationItem(
    val id: String,
    val label: String,
    val icon: String?,
    val selectedIcon: String?,
    val iconRes: Int?,
    val type: NavigationType,
    val webUrl: String? = null
)
