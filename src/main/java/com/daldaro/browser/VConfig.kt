/*
 * Gson-mapped settings for one proxy server, kept by @Keep so shrinking does not remove them;
 * toEConfigType turns the protocol name into the config type enum.
 */
package com.daldaro.browser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import config.EConfigType

@Keep
data class VConfig(
    val protocol: String,
    val port: Int,
    @SerializedName(value = "password", alternate = ["uuid", "pwd"]) val password: String,
    val transmission: String,
    val tls: Int?,
    val path: String?
) {
    fun toEConfigType(): EConfigType {
        // Matching is exact and case-sensitive, so VMess or any unknown name falls back to CUSTOM.
        return when (protocol) {
            "vmess" -> EConfigType.VMESS
            "vless" -> EConfigType.VLESS
            "shadowsocks" -> EConfigType.SHADOWSOCKS
            "socks" -> EConfigType.SOCKS
            "http" -> EConfigType.HTTP
            "trojan" -> EConfigType.TROJAN
            "wireguard" -> EConfigType.WIREGUARD
            "hysteria2" -> EConfigType.HYSTERIA2
            else -> EConfigType.CUSTOM
        }
    }
}
