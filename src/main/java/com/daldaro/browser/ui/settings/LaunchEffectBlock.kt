package com.daldaro.browser.ui.settings

/** A block that a LaunchedEffect runs. */
internal interface LaunchEffectBlock {
    /**
     * run suspends, so it can only be called from a coroutine such as a LaunchedEffect body.
     */
    suspend fun run()
}
