package com.daldaro.browser.data

/** One home ad: its image and the page it opens. */
data class HomeADMedia(val id: Int? = null, val icon: String? = null, val url: String? = null)
