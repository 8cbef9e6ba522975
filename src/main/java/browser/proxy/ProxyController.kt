package browser.proxy

typealias ProxyController = proxy.ProxyController
