package com.daldaro.browser.dto

import config.EConfigType

/** One proxy profile: protocol, server, credential and transport. */
data class ProfileItem(
    val configType: EConfigType,
    val server: String,
    val serverPort: Int,
    val password: String,
    val network: String,
    val security: String?,
    val path: String?
)
