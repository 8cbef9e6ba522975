/*
 * Fetches an encrypted proxy configuration, decrypts and decodes it into profiles, and returns the
 * first profile whose built config passes a real-delay probe. Up to three attempts are made, and
 * any non-cancellation exception counts as one failed attempt. Once a config decodes, the loop
 * ends at once, whether or not a profile responds.
 */
package com.daldaro.browser

import api.ApiClient
import com.daldaro.browser.data.SecretData
import com.daldaro.browser.dto.ProfileItem
import crypto.CipherUtil
import json.JsonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import browser.utils.NetworkPinger
import proxyconfig.ConfigManager
import requests.ProxyConfigRequest

suspend fun CoroutineScope.fetchProxyConfigSuspend(viewModel: BrowserViewModel): ProfileItem? {
    val maxRetries = 3
    var retryCount = 0
    // A null payload or failed decrypt uses up an attempt as an exception does.
    while (retryCount < maxRetries) {
        try {
            val request = ProxyConfigRequest(1)
            val resp = ApiClient.getInstance().request(request, SecretData::class.java)
            val code = resp.code
            AppLogger.info("fetchProxyConfig response: $resp, code:$code")
            val encryptedData = resp.data
            // A missing or undecryptable payload is requested again as the next attempt
            if (encryptedData != null) {
                val decryptData = CipherUtil.decrypt(encryptedData)
                if (decryptData != null) {
                    val netConfig =
                        JsonUtils.decode(decryptData, NetworkConfig::class.java)
                    // Saved before probing, so it persists even when no profile passes and null is
                    // returned.
                    if (netConfig.domainStrategy != null) {
                        viewModel.kvStore.putString("domainStrategy", netConfig.domainStrategy)
                        AppLogger.info("domainStrategy save in mmkv: ${netConfig.domainStrategy}")
                    }
                    val profiles = netConfig.toProfileItems()
                    AppLogger.info("config $netConfig")
                    profiles.forEach { item ->
                        val configResult =
                            ConfigManager.buildConfig(BrowserApplication.instance.applicationContext, item)

                        // The probe runs on the IO dispatcher; -1 marks a failed measurement, and
                        // any other value selects this profile.
                        val result = withContext(Dispatchers.IO) {
                            NetworkPinger.measureRealDelay(configResult.content)
                        }
                        AppLogger.info("configResult($result) $configResult")
                        if (result != -1L) {
                            return item
                        }
                    }
                    // Reached when every profile failed the probe or the list was empty; returning
                    // here skips the remaining retries instead of fetching again.
                    return null
                }
            }
            retryCount++
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            retryCount++
            AppLogger.warn("Login attempt $retryCount/$maxRetries failed: ${e.message}")
            e.printStackTrace()
            if (retryCount >= maxRetries) {
                AppLogger.warn("Max login retry attempts reached")
            }
        }
    }
    return null
}
