package com.daldaro.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.browser.home.LockPasswordOrAdClick
import com.daldaro.browser.data.SecretData
import kotlinx.coroutines.launch

/**
 * TEMPORARY stand-in for src/main/java/com/daldaro/browser/BrowserViewModel.kt, which is not in the
 * build yet (the home branch brings it in). It holds only fetchSecret, copied from that file, so
 * the settings page compiles. Delete this file when BrowserViewModel.kt comes into the build.
 */
class BrowserViewModel : ViewModel() {
    fun fetchSecret(id: String, url: String) {
        viewModelScope.launch {
            try {
                val client = ApiClient.instance ?: synchronized(ApiClient::class.java) {
                    ApiClient.instance ?: ApiClient().also { ApiClient.instance = it }
                }
                client.request(LockPasswordOrAdClick(id, 1, url), SecretData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
