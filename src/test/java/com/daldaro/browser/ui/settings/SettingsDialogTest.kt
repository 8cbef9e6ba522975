/*
 * Hosts SettingsDialog on its own through ComposeHost and checks that its title and both button
 * labels show up. The test then checks that the confirm and dismiss buttons each fire their own
 * callback, in the order they were clicked, before it closes the scenario itself.
 */
package com.daldaro.browser.ui.settings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeHost

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun buttonsReportConfirmAndDismiss() {
        val clicks = mutableListOf<String>()
        val scenario = ComposeHost.show {
            SettingsDialog("锁", null, { clicks += "confirm" }, { clicks += "dismiss" }, "去尝试", "取消")
        }
        rule.onNodeWithText("锁").assertExists()
        rule.onNodeWithText("去尝试").performClick()
        rule.onNodeWithText("取消").performClick()
        // The order matters: confirm was clicked first, so a swapped pair of callbacks fails here.
        assertEquals(listOf("confirm", "dismiss"), clicks)
        scenario.close()
    }
}
