/*
 * Drives the app from launch, using Robolectric and a Compose rule that attaches to whatever
 * activity opens. AppStart is handed the StandInServer before each test, and every
 * ActivityScenario a test opens goes into scenarios so the @After step can close them all before
 * stopping the server. One test follows AppStart's launch chain into a BrowserActivity, waits for
 * the home screen text and checks the server log for a click report. The other presses back twice
 * and expects first a toast, then the task moved to the back.
 */
package com.daldaro.browser

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testing.AppStart

/** The start chain: the launcher's steps hand over to the browser, whose graph opens at the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandInServer()
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun start() {
        AppStart.serve(server)
    }

    @After
    fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    @Test
    fun launcherOpensTheBrowserAtTheHomeScreen() {
        scenarios += AppStart.follow(compose).onActivity { assertTrue(it is BrowserActivity) }
        // The helper at the end returns false instead of throwing while no node has the text yet,
        // so waitUntil can keep polling for up to 20 s.
        compose.waitUntil(20_000) { compose.onAllNodesWithTextExists("看世界") }
        compose.onNodeWithText("看世界").assertExists()
        // Log entries are matched by substring: some request must hit /push/clickAd and also
        // mention active.
        assertTrue(server.requests().any { it.contains("/push/clickAd") && it.contains("active") })
    }

    @Test
    fun backTwiceWithinTwoSecondsMovesTheTaskBack() {
        val scenario = ActivityScenario.launch(BrowserActivity::class.java).also { scenarios += it }
        // The first press must only show the back_press_tip string as a toast, checked through
        // ShadowToast.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(ApplicationProvider.getApplicationContext<BrowserApplication>().getString(R.string.back_press_tip), ShadowToast.getTextOfLatestToast())
        scenario.onActivity {
            // The second press follows right after the first, well inside the two seconds the test
            // name gives, so it moves the task back instead of showing the toast again.
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(shadowOf(it).isTaskMovedToBack)
        }
    }
}

private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextExists(text: String) =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
