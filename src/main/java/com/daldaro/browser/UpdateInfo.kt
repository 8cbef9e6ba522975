package com.daldaro.browser

/** A newer app version to offer: its code, name, notes, download and jump URLs. */
data class UpdateInfo(
    val code: Int,
    val versionName: String,
    val content: String,
    val url: String,
    val jumpUrl: String,
    val forceUpdate: Boolean = false
)
