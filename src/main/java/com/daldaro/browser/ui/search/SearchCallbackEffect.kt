package com.daldaro.browser.ui.search

/**
 * Runs the dismiss callback from a coroutine.
 */
suspend fun SearchCallbackEffect(onDismiss: () -> Unit) {
    onDismiss()
}
