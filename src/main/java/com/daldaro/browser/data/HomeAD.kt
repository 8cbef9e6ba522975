package com.daldaro.browser.data

/** The cached home ads. */
data class HomeAD(val list: List<HomeADMedia>? = null)
