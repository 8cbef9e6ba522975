/*
 * Returns the cached home type-list groups from the key-value database, but only when the JSON and
 * its save timestamp are both non-empty and the save was under 10 seconds ago. Otherwise it
 * returns null so the caller fetches again.
 */
package app.browser.home

import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.data.IndexGroup

class IndexDataCacheLoader {

    suspend operator fun invoke(): List<IndexGroup>? {
        val db = KVDatabase.getInstance()
        val cached = db.getString("/app/api/v1/home/typeList")
        if (cached.length > 0) {
            val cacheTimeStr = db.getString("/app/api/v1/home/typeList-time")
            if (cacheTimeStr.length > 0) {
                val cacheTime = cacheTimeStr.toLong()
                val currentTime = System.currentTimeMillis()
                // A save at 1000 ms read at 10999 ms gives 9999, which is still fresh. A read at
                // 11000 ms is stale.
                if (currentTime - cacheTime < 10000) {
                    // 10秒以内的缓存，直接使用缓存数据
                    val gson = com.google.gson.Gson()
                    return gson.fromJson(cached, object : com.google.gson.reflect.TypeToken<List<IndexGroup>>() {}.type)
                }
            }
        }
        return null // 缓存失效或不存在
    }
}
