package com.daldaro.browser.data

/** Payload of /home/typeList. */
data class IndexList(val list: List<IndexGroup>? = null)
