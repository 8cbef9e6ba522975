/*
 * Assembles the proxy core's JSON with Gson tree objects from one ProfileItem and returns it as a
 * string; ProxyController.start hands that string to the core before running it. The status flag
 * is always true, since any failure, such as an unreadable rule file, throws instead.
 */
package proxyconfig

import android.content.Context
import com.daldaro.browser.dto.ProfileItem
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import config.EConfigType
import java.io.File

/** A built core config: [content] is the xray JSON. */
data class ConfigResult(val status: Boolean, val content: String)

/**
 * Builds the proxy core's config for a profile: SOCKS inbound 127.0.0.1:43899, the profile's
 * outbound then direct, routing from the downloaded rule file (filesDir/routing_config) with the
 * saved domainStrategy.
 */
object ConfigManager {
    fun buildConfig(context: Context, profile: ProfileItem): ConfigResult {
        val inbound = JsonObject().apply {
            addProperty("tag", "socks"); addProperty("listen", "127.0.0.1"); addProperty("port", 43899)
            addProperty("protocol", "socks"); add("settings", JsonObject().apply { addProperty("auth", "noauth"); addProperty("udp", true) })
        }
        val server = JsonObject().apply { addProperty("address", profile.server); addProperty("port", profile.serverPort) }
        val settings = JsonObject()
        // VMess and VLESS nest the server under settings.vnext with the profile's password as the
        // user id; every other type, such as TROJAN, uses settings.servers with a password field.
        if (profile.configType == EConfigType.VMESS || profile.configType == EConfigType.VLESS) {
            server.add("users", JsonArray().apply { add(JsonObject().apply { addProperty("id", profile.password) }) })
            settings.add("vnext", JsonArray().apply { add(server) })
        } else {
            server.addProperty("password", profile.password)
            settings.add("servers", JsonArray().apply { add(server) })
        }
        val stream = JsonObject().apply {
            addProperty("network", profile.network); addProperty("security", profile.security ?: "none")
            // The transport block is named after the network, so network ws with a path yields
            // wsSettings; without a path no block is added.
            profile.path?.let { add("${profile.network}Settings", JsonObject().apply { addProperty("path", it) }) }
        }
        val outbound = JsonObject().apply {
            // The enum name lowercased, e.g. HYSTERIA2 becomes hysteria2.
            addProperty("tag", "proxy"); addProperty("protocol", profile.configType.name.lowercase())
            add("settings", settings); add("streamSettings", stream)
        }
        val direct = JsonObject().apply { addProperty("tag", "direct"); addProperty("protocol", "freedom") }
        val rules = File(context.filesDir, "routing_config")
        // A missing rule file leaves routing empty apart from domainStrategy.
        val routing = if (rules.exists()) JsonParser.parseString(rules.readText()).asJsonObject else JsonObject()
        // Precedence: the value saved in MMKV, then the rule file's own domainStrategy, then AsIs.
        routing.addProperty("domainStrategy", MMKV.defaultMMKV().getString("domainStrategy", null) ?: routing.get("domainStrategy")?.asString ?: "AsIs")
        val config = JsonObject().apply {
            add("inbounds", JsonArray().apply { add(inbound) })
            // The proxy outbound comes first, so the core uses it for traffic no routing rule
            // sends elsewhere.
            add("outbounds", JsonArray().apply { add(outbound); add(direct) })
            add("routing", routing)
        }
        return ConfigResult(true, config.toString())
    }

    fun buildConfigResult(context: Context, profile: ProfileItem): ConfigResult = buildConfig(context, profile)
}
