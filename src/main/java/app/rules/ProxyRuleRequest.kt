@file:Suppress("FunctionName")

package app.rules

import network.HttpRequest

/** The routing rule file request (see requests.RuleConfigRequest). */
fun ProxyRuleRequest(): (HttpRequest) -> Any? = requests.RuleConfigRequest(2)
