package json

import com.google.gson.Gson

/** The app's Gson helpers; decode, fromJson and deserialize are one parse under the names callers use. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> decode(json: String, type: Class<T>): T = gson.fromJson(json, type)

    /**
     * Gson yields null for empty input, hence the nullable result.
     */
    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T? = gson.fromJson(json, type)

    @JvmStatic
    fun <T> deserialize(json: String, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
