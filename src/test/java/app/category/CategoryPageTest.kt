/*
 * Shows PageRoute for "category_route/{id}" with a fresh SettingsStore, fed by the shared
 * homeServer fixture, and navigates to category 1. It then switches group with a chip and taps an
 * item. The test checks both the web route the item opens and the click report the server
 * receives, polling each because the loads, the navigation and the report are all asynchronous.
 */
package app.category

import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.browser.home.NavHostState
import app.browser.home.PageRoute
import app.home.homeServer
import app.home.waitFor
import app.home.show
import app.home.closeShown
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsStore

/** The category page: the route's group selected, the groups as chips, an item reported and opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Built when the test instance is created, so each test method gets its own server.
     */
    private val server = homeServer()

    @After
    fun stop() {
        // The shown content is closed before the server stops.
        closeShown()
        server.stop()
    }

    @Test
    fun chipsSelectAGroupAndAnItemOpensItsUrl() {
        val store = SettingsStore()
        show {
            val controller = rememberNavController()
            val nav = NavHostState(controller, {}, {}, {}, {}, {}, {}, {}, {})
            NavHost(controller, startDestination = "blank") {
                // An empty start destination means the category page is reached by navigate, with
                // its id taken from the route.
                composable("blank") {}
                composable("category_route/{id}") { PageRoute(store, nav).invoke(this, it, currentComposer, 0) }
                composable("web_route/{url}") { Text("web " + it.arguments?.getString("url")) }
            }
            // Puts 1 into the route's {id} argument, the group the page should select first.
            LaunchedEffect(Unit) { controller.navigate("category_route/1") }
        }
        // "OpenStreetMap" appearing shows the groups have loaded and the route's group is shown.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("OpenStreetMap").fetchSemanticsNodes().isNotEmpty() }
        // Tapping the "新闻" chip selects that group, whose items then replace the list.
        rule.onNodeWithText("新闻").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("News two").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("News two").performClick()
        // The item opens its url through the web route.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("web https://news.example.com/2").fetchSemanticsNodes().isNotEmpty() }
        // The tap is also reported to the server as a map holding the item's id under "home" and
        // its url under "url".
        waitFor { mapOf("home" to "22", "url" to "https://news.example.com/2") in server.clicks() }
    }
}
