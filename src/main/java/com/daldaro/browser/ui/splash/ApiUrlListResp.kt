package com.daldaro.browser.ui.splash

/** Payload of /config/apiUrl: the API servers' addresses. */
data class ApiUrlListResp(val list: List<String>? = null)
