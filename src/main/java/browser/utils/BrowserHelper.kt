/*
 * Reads cached ads, the login token, the user record and the first-open flag from a key-value
 * store, and writes browse history through the app database's DAO. Both databases are created on
 * first use and kept in their INSTANCE fields. An empty stored string means no value and becomes
 * null, or counts as first open.
 */
package browser.utils

import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.data.HomeAD
import com.daldaro.browser.database.AppDatabase
import entity.BrowseHistory
import entity.UserInfo
import json.JsonUtils
import network.ApiConfig

object BrowserHelper {

    /**
     * Double-checked creation: the outer read skips the lock once INSTANCE is set, and the read
     * inside the lock stops two threads from each creating a database.
     */
    private fun getKVDatabase(): KVDatabase {
        return KVDatabase.INSTANCE ?: synchronized(KVDatabase::class.java) {
            KVDatabase.INSTANCE ?: KVDatabase.createDatabase().also { KVDatabase.INSTANCE = it }
        }
    }

    private fun getAppDatabase(): AppDatabase {
        return AppDatabase.INSTANCE ?: synchronized(AppDatabase::class.java) {
            AppDatabase.INSTANCE ?: AppDatabase.createDatabase().also {
                AppDatabase.INSTANCE = it
            }
        }
    }

    suspend fun getIndexAD(): HomeAD? {
        val ad = getKVDatabase().get("index_ad")
        // An empty value means no ad is stored; otherwise the JSON is parsed into HomeAD.
        return if (ad.isEmpty()) {
            null
        } else {
            JsonUtils.fromJson(ad, HomeAD::class.java)
        }
    }

    suspend fun getSplashAD(): HomeAD? {
        val ad = getKVDatabase().get("splash_ad")
        return if (ad.isEmpty()) {
            null
        } else {
            JsonUtils.fromJson(ad, HomeAD::class.java)
        }
    }

    suspend fun getToken(): String {
        val token = getKVDatabase().get("token")
        // A non-empty token is also copied into ApiConfig.token so later requests carry it; an
        // empty one leaves ApiConfig as it was.
        if (token.isNotEmpty()) ApiConfig.token = token
        return token
    }

    suspend fun getUser(): UserInfo? {
        val user = getKVDatabase().get("user")
        return if (user.isEmpty()) {
            null
        } else {
            JsonUtils.fromJson(user, UserInfo::class.java)
        }
    }

    suspend fun isFirstOpen(): Boolean {
        // Stays true while nothing is stored under "first_open", and this method never writes that
        // key.
        return getKVDatabase().get("first_open").isEmpty()
    }

    /**
     * An existing entry with the same title takes the new url; otherwise a new row is inserted.
     */
    suspend fun setBrowseHistory(url: String, title: String) {
        val dao = getAppDatabase().shortsDao
        // Matching is by title, not url, so pages that share a title share one row, which keeps
        // its id and type.
        val existing = dao.findByTitle(title)
        if (existing != null) return dao.update(BrowseHistory(existing.id, existing.type, url, title))
        // A new row gets id 0 and the type "browse_history".
        val data = BrowseHistory(0L, "browse_history", url, title)
        dao.insert(data)
    }

}
