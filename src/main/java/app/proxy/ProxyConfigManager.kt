package app.proxy

/** The proxy config builder under the name the launcher's steps use. */
typealias ProxyConfigManager = proxyconfig.ConfigManager
