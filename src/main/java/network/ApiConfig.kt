package network

/** Request-wide values: the login token that RequestInterceptor sends with every request. */
object ApiConfig {
    /**
     * Read on each request, so a new value applies from the next one.
     */
    var token: String = ""
}
