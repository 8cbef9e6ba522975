/*
 * Fetches an encrypted proxy configuration, decrypts and parses it, saves its domain strategy to
 * mmkv, then returns the first profile whose measured real delay is not -1. Up to three attempts
 * are made, and a thrown exception moves on to the next attempt. Cancellation is rethrown so the
 * coroutine still stops.
 */
package app.splash

import app.config.ProxyConfigRequest
import crypto.CipherUtil
import logging.AppLogger
import json.JsonUtils
import api.ApiClient
import proxyconfig.ConfigManager
import com.daldaro.browser.BrowserApplication
import com.daldaro.browser.NetworkConfig
import com.daldaro.browser.data.SecretData
import com.daldaro.browser.dto.ProfileItem
import browser.utils.NetworkPinger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashViewModel.fetchProxyConfig(): ProfileItem? {
    val maxLoginRetries = 3
    for(loginRetry in 0..<maxLoginRetries) {
        try {
            val response = ApiClient.request(ProxyConfigRequest(),
                SecretData::class.java)

            AppLogger.info("fetchProxyConfig response: $response, code:${response.code}")
            // A missing payload or a failed decryption uses `continue`, which starts the next
            // attempt without logging an error.
            val data = response.data ?: continue
            val configData = CipherUtil.decrypt(data) ?: continue

            val networkConfig = JsonUtils.deserialize(configData, NetworkConfig::class.java)
            // The key is written only when the configuration carries a domain strategy, so a null
            // leaves any earlier saved value in place.
            networkConfig.domainStrategy?.let {
                mmkv.putString("domainStrategy", it)
                // log domainStrategy
                AppLogger.info("domainStrategy save in mmkv: $it")
            }

            val profileItems = networkConfig.toProfileItems()
            AppLogger.info("config $networkConfig")
            for (item in profileItems){
                val context = BrowserApplication.instance.applicationContext
                val configResult = ConfigManager.buildConfigResult(context,item)
                    // The delay is measured on the IO dispatcher, and -1 marks a profile that gave
                    // no usable delay.
                    val realPing = withContext(Dispatchers.IO) {
                        NetworkPinger.measureRealDelay(configResult.content)
                }
                AppLogger.info("configResult($realPing) $configResult")
                if (realPing!=-1L){
                    return item
                }
            }
            // Once a configuration has parsed, an unreachable set of profiles ends the call here,
            // and the remaining attempts are not used.
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.error("Login attempt ${loginRetry+1}/$maxLoginRetries failed: ${e.message}")
            e.printStackTrace()
            // This only logs on the last attempt. The loop then ends and the function returns
            // null.
            if (loginRetry+1 >= maxLoginRetries) {
                AppLogger.error("Max login retry attempts reached")
            }
        }
    }
    return null
}
