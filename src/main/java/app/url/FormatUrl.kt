package app.url

/** The url as the address bar shows it: without its http(s):// scheme and without a trailing slash. */
fun formatUrl(url: String): String =
    url.removePrefix("https://").removePrefix("http://").removeSuffix("/")
