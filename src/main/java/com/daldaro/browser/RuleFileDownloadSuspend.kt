/*
 * Requests an encrypted rule descriptor, decrypts it to a JSON map, and downloads the file at its
 * "url" entry to "routing_config" in the app's files directory. Returns true only after a
 * successful HTTP download, and false on any null step or exception.
 */
package com.daldaro.browser

import api.ApiClient
import com.daldaro.browser.data.SecretData
import crypto.CipherUtil
import java.io.File
import java.io.FileOutputStream
import json.JsonUtils
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import okhttp3.Request
import requests.RuleConfigRequest

suspend fun CoroutineScope.ruleFileDownloadSuspend(viewModel: BrowserViewModel): Boolean {
    return try {
        val request = RuleConfigRequest(2)
        val resp = ApiClient.getInstance().request(request, SecretData::class.java)
        // Each ?: return false leaves the whole function with false.
        val encryptedData = resp.data ?: return false
        val decryptedMapJson = CipherUtil.decrypt(encryptedData) ?: return false
        val map = JsonUtils.decode(decryptedMapJson, Map::class.java)
        val targetUrl = map["url"] as String? ?: return false
        
        // 创建目标文件
        val targetFile = File(BrowserApplication.instance.filesDir, "routing_config")
        
        // 下载文件
        val response = viewModel.networkClient.newCall(
            Request.Builder()
                .url(targetUrl)
                .build()
        ).execute()
        
        if (response.isSuccessful) {
            val source = response.body
            // Any existing file is overwritten; closing the body stream releases the response, so
            // only the failure branch calls close.
            FileOutputStream(targetFile).use { output ->
                source!!.byteStream().use { input ->
                    input.copyTo(output)
                }
            }
            AppLogger.info("Rule file downloaded to: ${targetFile.absolutePath}")
            true
        } else {
            response.close()
            false
        }
    } catch (e: Exception) {
        // Network, decode and cast errors all end here and are reported only as false.
        e.printStackTrace()
        false
    }
}
