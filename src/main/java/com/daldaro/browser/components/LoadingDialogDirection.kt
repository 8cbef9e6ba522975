package com.daldaro.browser.components

/** How the loading dialog lays out its indicator and message: side by side or one above the other. */
enum class LoadingDialogDirection { Horizontal, Vertical }
