/*
 * Requests encrypted traffic figures and returns them as (used, total), where used is download
 * plus upload. A missing payload, a failed decryption or a thrown exception leaves both values at
 * 0.
 */
package app.splash

import crypto.CipherUtil
import api.ApiClient
import com.daldaro.browser.FlowData
import com.daldaro.browser.data.SecretData
import browser.utils.AppConfig
import kotlin.Pair

suspend fun SplashViewModel.fetchProxyData(): Pair<Long, Long> {
    var usedFlow = 0L
    var totalFlow = 0L
    try {
        val response = ApiClient.request(ProxyDataRequest(),
            SecretData::class.java).data?.let {
            val data = CipherUtil.decrypt(it)

            data?.let {
                val flow = AppConfig.fromJson<FlowData>(it)
                // For example, down 300 and up 200 give a used value of 500.
                usedFlow = flow.down + flow.up
                totalFlow = flow.total
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return Pair(usedFlow, totalFlow)

}
