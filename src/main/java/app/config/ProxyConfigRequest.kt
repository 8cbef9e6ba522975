@file:Suppress("FunctionName")

package app.config

import network.HttpRequest

/** The proxy config request (see requests.ProxyConfigRequest). */
fun ProxyConfigRequest(): (HttpRequest) -> Any? = requests.ProxyConfigRequest(1)
