package com.daldaro.browser.data

/** One news ("gossip") list entry. */
data class GossipData(
    val id: Int? = null,
    val title: String = "",
    val cover: String? = null,
    val date: String = "",
    val category: String = ""
)
