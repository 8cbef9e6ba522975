package com.daldaro.browser.data

/** A server-defined bottom tab: a web page shown under a name and icon. */
data class HomeBottom(val id: Int = 0, val name: String = "", val icon: String? = null, val url: String? = null)
