package com.daldaro.browser

/** Payload of /okm/getFlow: traffic used down and up, and the quota. */
data class FlowData(val down: Long = 0L, val up: Long = 0L, val total: Long = 0L)
