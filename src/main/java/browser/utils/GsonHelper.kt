package browser.utils

import com.google.gson.Gson

object GsonHelper {
    private val gson = Gson()

    // 将JSON字符串转换为指定类的实例
    @JvmStatic
    fun <T> fromJson(type: Class<T>?, json: String?): T {
        // Returns null for empty input.
        return gson.fromJson(json, type)
    }
}
