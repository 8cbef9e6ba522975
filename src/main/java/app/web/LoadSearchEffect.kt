package app.web

import browser.utils.BrowserHelper

internal suspend fun LoadSearchEffect(url: String?, title: String?) {
    // String templates turn a null url or title into the text "null".
    BrowserHelper.setBrowseHistory("$url", "$title")
}
