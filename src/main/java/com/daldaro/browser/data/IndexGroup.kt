package com.daldaro.browser.data

/** A home index group: its layout type (1..5), header and links. */
data class IndexGroup(
    val id: Int? = null,
    val type: Int = 0,
    val typeName: String = "",
    val icon: String? = null,
    val isShowTypeName: Boolean = false,
    val url: String? = null,
    val list: List<IndexItem> = emptyList()
)
