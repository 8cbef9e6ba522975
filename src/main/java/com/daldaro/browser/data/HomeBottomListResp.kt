package com.daldaro.browser.data

/** Payload of /home/bottom. */
data class HomeBottomListResp(val list: List<HomeBottom>? = null)
