package com.daldaro.browser.ui.web

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the navigator's page; launched in the navigator's scope. */
open class WebViewNavigatorCoroutine(private val navigator: WebViewNavigator) : suspend (CoroutineScope) -> Unit {
    /**
     * completion is ignored; this constructor only matches callers that pass one.
     */
    constructor(navigator: WebViewNavigator, completion: Continuation<*>?) : this(navigator)

    override suspend fun invoke(scope: CoroutineScope) {
        // Reloads at once without suspending.
        navigator.reload()
    }
}

/** The same reload under the name other callers use. */
class WebViewNavigatorContinuation(navigator: WebViewNavigator, completion: Continuation<*>?) :
    WebViewNavigatorCoroutine(navigator)
