package app.config

/**
 * The app's fixed addresses and key, each read from a Java system property with its default:
 * `browser.base_url`, `browser.api_hosts` (comma-separated), `browser.probe_url` and
 * `browser.cipher_key`. Read on each use, so a property set later is still seen.
 */
object BrowserConfig {
    /** Base URL of the app's API server. */
    val BASE_URL: String
        get() = setting("browser.base_url", "https://host1.example")

    /** AES key of the response payloads (16 characters, used as its UTF-8 bytes). */
    val CIPHER_KEY: String
        get() = setting("browser.cipher_key", "daldaro-browser!")

    /** The bootstrap API hosts: the setting's list when set, else [defaults]. */
    @JvmStatic
    fun apiHosts(defaults: Array<String>): Array<String> =
        System.getProperty("browser.api_hosts")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.toTypedArray() ?: defaults

    /** The connectivity probe URL. */
    @JvmStatic
    fun probeUrl(default: String): String = setting("browser.probe_url", default)

    /**
     * A property that is set wins even when empty; only an unset property falls back to default.
     */
    @JvmStatic
    fun setting(name: String, default: String): String = System.getProperty(name) ?: default
}
