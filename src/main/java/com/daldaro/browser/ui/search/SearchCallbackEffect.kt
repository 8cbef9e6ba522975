/*
 * Runs a dismiss callback from suspending code, either directly or as a launchable block.
 */
package com.daldaro.browser.ui.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SearchCallbackEffect(onDismiss: () -> Unit) {
    onDismiss()
}

/** SearchCallbackEffect(onDismiss) as a launchable block (SearchActionLambda launches it). */
class SearchCallbackEffect(
    private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single argument resolves to the top-level suspend function, not the two-parameter
        // constructor.
        SearchCallbackEffect(onDismiss)
    }
}
