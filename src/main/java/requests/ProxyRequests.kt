@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package requests

import app.compose.callbacks.ErrorLoggerOrRequestSetter
import network.HttpRequest

/** The proxy config request: /app/api/v1/config/yhnmio (ErrorLoggerOrRequestSetter's mode 3). */
fun ProxyConfigRequest(kind: Int): (HttpRequest) -> Any? = ErrorLoggerOrRequestSetter(3)

/** The routing rule file request: /app/api/v1/fs/sda (ErrorLoggerOrRequestSetter's mode 2). */
fun RuleConfigRequest(kind: Int): (HttpRequest) -> Any? = ErrorLoggerOrRequestSetter(2)
