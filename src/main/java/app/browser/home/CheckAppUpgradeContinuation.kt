/*
 * Requests update data in the view model's scope without suspending the caller, decrypts it,
 * parses an AppUpdate and posts an UpdateInfo to sharedUrl when the code is new enough.
 */
package app.browser.home

import androidx.lifecycle.viewModelScope
import browser.utils.AppConfig
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.UpdateInfo
import com.daldaro.browser.data.AppUpdate
import com.daldaro.browser.data.SecretData
import kotlinx.coroutines.launch
import api.ApiClient
import crypto.CipherUtil

internal class CheckAppUpgradeContinuation(private val viewModel: BrowserViewModel) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            try{
                val res = ApiClient.getInstance().request(AppUpdateRequestSetter(), SecretData::class.java)
                // A null data field ends the coroutine without posting anything.
                res.data?.let {
                    val str = CipherUtil.decrypt(it)
                    val appUpdate = AppConfig.gson.fromJson(AppUpdate::class.java, str)
                    //比较版本号
                    if(appUpdate.code > 15) {
                        // Only codes above 15 are posted, e.g. 16 posts, while 15 leaves sharedUrl
                        // unchanged.
                        viewModel.sharedUrl.value = UpdateInfo(appUpdate.code, appUpdate.version, appUpdate.content, appUpdate.downloadUrl, appUpdate.jumpUrl)
                    }
                }
            }catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
