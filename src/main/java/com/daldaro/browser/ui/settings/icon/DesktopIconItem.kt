package com.daldaro.browser.ui.settings.icon

/** A launcher icon of the app: the activity-alias that carries it, its picture and its name. */
data class DesktopIconItem(val alias: String, val icon: Int, val label: String)
