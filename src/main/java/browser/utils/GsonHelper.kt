package browser.utils

import com.google.gson.Gson

object GsonHelper {
    private val gson = Gson()

    // 将JSON字符串转换为指定类的实例
    @JvmStatic
    fun fromJson(c: Class<*>?, src: String): Any? {
        // Returns null for empty input; the caller must cast the result to c.
        return gson.fromJson(src, c)
    }
}
