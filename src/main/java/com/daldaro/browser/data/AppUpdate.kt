package com.daldaro.browser.data

/** Payload of /config/appUpdate: the latest version code and where to get it. */
data class AppUpdate(
    val code: Int = 0,
    val version: String = "",
    val content: String = "",
    val downloadUrl: String = "",
    val jumpUrl: String = ""
)
