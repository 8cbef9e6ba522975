package com.daldaro.browser.data

/** One link of a home index group. */
data class IndexItem(
    val id: Int? = null,
    val title: String = "",
    val icon: String? = null,
    val url: String = "",
    val subTitle: String? = null
)
