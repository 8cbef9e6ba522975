package com.daldaro.browser.components

/** Whether a screen is still loading its data. */
enum class LoadingState { Loading, Idle }
