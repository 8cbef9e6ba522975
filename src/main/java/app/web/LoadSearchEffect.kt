package app.web

import browser.utils.BrowserHelper

internal suspend fun LoadSearchEffect(url: String?, keyword: String?) {
    // String templates turn a null url or keyword into the text "null".
    BrowserHelper.setBrowseHistory("$url", "$keyword")
}
