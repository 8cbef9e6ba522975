package com.daldaro.browser.data

/** A news category; its name is the list request's type_name. */
data class GossipType(val id: Int? = null, val name: String = "")
