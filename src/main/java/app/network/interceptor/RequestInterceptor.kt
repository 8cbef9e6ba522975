package app.network.interceptor

import network.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the login token (ApiConfig.token), once there is one, as the `token` header. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = ApiConfig.token
        // With an empty token the request goes out unchanged; header() replaces any token header
        // already present.
        val request = if (token.isEmpty()) chain.request()
        else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}
