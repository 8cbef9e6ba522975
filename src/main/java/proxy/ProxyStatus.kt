package proxy

/** The proxy's ready flag and the search engine that goes with it: AppConfig's. */
typealias ProxyStatus = browser.utils.AppConfig

typealias IpProvider = browser.utils.SearchEngine
