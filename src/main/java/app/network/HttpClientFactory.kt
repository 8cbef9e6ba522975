package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    /**
     * An OkHttp client with [interceptors] in order and, when [timeoutMs] is above 0, that connect,
     * read and write timeout (0 keeps OkHttp's). [context], [baseUrl] and [flags] are taken as the
     * callers pass them; the client itself needs none of them.
     */
    @JvmStatic
    fun create(
        context: Context?,
        interceptors: List<Interceptor>,
        timeoutMs: Long,
        baseUrl: String?,
        flags: Int
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Interceptors are added in list order, and OkHttp runs application interceptors in the
        // order they were added.
        interceptors.forEach { builder.addInterceptor(it) }
        // Zero or negative keeps OkHttp's defaults; a value such as 15000 sets all three timeouts
        // to 15 seconds.
        if (timeoutMs > 0) {
            builder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
        }
        return builder.build()
    }
}
