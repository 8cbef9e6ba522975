/*
 * Only shows a fixed toast saying today's traffic is used up.
 */
package app.browser.home

import browser.toast.ToastNotifier

internal class ChangeSearchEngineCheck {
    suspend operator fun invoke() {
        ToastNotifier.show("今日流量已用完")
    }
}
