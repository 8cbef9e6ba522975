/*
 * Downloads an encrypted list of API addresses from the given server, decrypts it, parses it as
 * JSON, turns each address into an enabled ServerEntry and batch-inserts them in random order into
 * the app database. Any exception is printed and swallowed, so nothing is inserted and the caller
 * sees no error.
 */
package app.splash

import android.net.Uri
import app.media.ApiRequestConfigurer
import browser.utils.AppConfig
import com.daldaro.browser.data.SecretData
import com.daldaro.browser.database.AppDatabase
import com.daldaro.browser.ui.splash.ApiUrlListResp
import crypto.CipherUtil
import api.ApiClient
import v4.ServerEntry
import java.util.Collections

suspend fun fetchRemoteApiUrls(viewModel: SplashViewModel, server: ServerEntry): Any {
    return try {
        val client = ApiClient.INSTANCE ?: synchronized(ApiClient::class.java) {
            ApiClient.INSTANCE ?: ApiClient().also { ApiClient.INSTANCE = it }
        }
        client.setBaseUrl((server.scheme + "://") + server.host)
        val response = client.request(ApiRequestConfigurer(2), SecretData::class.java)
        val decryptRsa = CipherUtil.decrypt(response.data)
        val resp = decryptRsa?.let {
            AppConfig.gson.fromJson(
                ApiUrlListResp::class.java,
                it
            )
        }
        // A null decrypt result or a missing list gives an empty batch.
        val apiUrls = resp?.list ?: emptyList()
        // 没有协议头的地址默认补上 https://
        val urls = apiUrls.map { url -> 
            if (url.startsWith("https://") || url.startsWith("http://")) url else "https://$url"
        }
        val entries = urls.map { url ->
            val uri = Uri.parse(url)
            ServerEntry(0L, uri.host!! + (if (uri.port != -1) ":" + uri.port else ""), uri.scheme ?: "https", true)
        }.toMutableList()
        Collections.shuffle(entries)
        val db = AppDatabase.INSTANCE ?: synchronized(AppDatabase::class.java) {
            AppDatabase.INSTANCE ?: AppDatabase.createDatabase().also { AppDatabase.INSTANCE = it }
        }
        db.browserDao.insertAll(entries)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
