/*
 * Mirrors the index cache loader for the home bottom list. It reads the JSON and its timestamp
 * from the key-value database and decodes the list only if both are non-empty and the entry is
 * under 10 seconds old. Otherwise it returns null.
 */
package app.browser.home

import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.data.HomeBottom
import java.util.concurrent.TimeUnit

/**
 * Loads MainBottom cache from KVDatabase.
 */
class MainBottomCacheLoader {

    suspend operator fun invoke(): List<HomeBottom>? {
        val db = KVDatabase.getInstance()
        val cached = db.getString("/app/api/v1/home/bottom")
        if (cached.isNotEmpty()) {
            val cacheTimeStr = db.getString("/app/api/v1/home/bottom-time")
            if (cacheTimeStr.isNotEmpty()) {
                val cacheTime = cacheTimeStr.toLong()
                val currentTime = System.currentTimeMillis()
                // The window is 10000 ms, the same as the type-list cache, so both caches go stale
                // together.
                if (currentTime - cacheTime < TimeUnit.SECONDS.toMillis(10)) {
                    // Use cache if valid
                    val gson = com.google.gson.Gson()
                    return gson.fromJson(cached, object : com.google.gson.reflect.TypeToken<List<HomeBottom>>() {}.type)
                }
            }
        }
        return null
    }
}
