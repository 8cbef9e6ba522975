package com.daldaro.browser

import com.daldaro.browser.dto.ProfileItem

/** Payload of the proxy config request: routing strategy, the proxy server and its protocols. */
data class NetworkConfig(val domainStrategy: String?, val server: String?, val list: List<VConfig>?) {
    /**
     * A null list gives no profiles. Only tls == 1 sets security to "tls".
     */
    fun toProfileItems(): List<ProfileItem> = list.orEmpty().map {
        ProfileItem(it.toEConfigType(), server.orEmpty(), it.port, it.password, it.transmission, if (it.tls == 1) "tls" else null, it.path)
    }
}
