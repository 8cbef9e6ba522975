package app.tabs

/** An open page: the url it shows. */
data class TabInfo(val url: String?)
