/*
 * Checks the desktop icon page inside a RouteHost, with PlaceholderRoute at desktop_icon_route,
 * opened by running DesktopIconAction on the idle UI thread. Choosing an icon must enable its
 * activity alias and disable the other two through PackageManager. It must also mark the choice as
 * selected on screen and make currentDesktopIcon report the chosen alias.
 */
package com.daldaro.browser.ui.settings.icon

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.browser.home.DesktopIconAction
import app.browser.home.PlaceholderRoute
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.RouteHost

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DesktopIconTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads the enabled state of one of this package's alias components straight from
     * PackageManager, so the checks see what the launcher would see.
     */
    private fun state(alias: String) = app.packageManager.getComponentEnabledSetting(ComponentName(app, alias))

    private var host: RouteHost? = null

    @After
    fun close() {
        host?.scenario?.close()
    }

    @Test
    fun choosingAnIconSwitchesTheLauncherEntry() {
        // Stored in the field so @After closes its scenario even when an assertion fails.
        val host = RouteHost("main_route") { nav -> mapOf("desktop_icon_route" to PlaceholderRoute(nav)) }.also { host = it }
        rule.runOnIdle { DesktopIconAction(host.nav, 0).invoke() }
        rule.onNodeWithText("计算器").performClick()
        // Only the chosen alias is enabled, and both others are explicitly disabled rather than
        // left at their default state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.daldaro.browser.IconCalculator"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.daldaro.browser.IconDefault"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.daldaro.browser.IconNotes"))
        rule.onNodeWithContentDescription("已选择").assertExists()
        assertEquals("com.daldaro.browser.IconCalculator", currentDesktopIcon(app))
    }
}
