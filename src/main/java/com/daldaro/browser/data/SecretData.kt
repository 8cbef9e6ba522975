package com.daldaro.browser.data

/** The API's answer envelope: a status code and the encrypted payload (CipherUtil), or null. */
data class SecretData(val code: Int = 0, val data: String? = null)
