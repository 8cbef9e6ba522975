package com.daldaro.browser

/** The home screen's name for the browser view model. */
typealias BrowserController = BrowserViewModel
