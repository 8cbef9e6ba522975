/*
 * Drives the real start route through a NavHost: MainRoute at "main_route", PageRoute at
 * "category_route/{id}", and plain text screens for the web and search routes, so each navigation
 * can be checked by its text. The NavHostState gets one lambda that navigates to search and one
 * that navigates to "category_route/-"; the rest do nothing. The test waits for the server's tabs,
 * opens the "看世界" tab and an item, and checks that the web route got the item's URL. It then goes
 * back, follows the first "更多" to the category page, opens an item there, and finally checks that
 * the server recorded a click for the first item.
 */
package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.browser.home.MainRoute
import app.browser.home.NavHostState
import app.browser.home.PageRoute
import app.download.ui.DownloadViewModel
import app.web.HomeViewModel
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.ui.gossip.GossipViewModel
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** The start route as a person uses it: tabs and groups from the server, an item, "更多", the category page. */
class HomeRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = homeServer()

    @After
    fun stop() {
        closeShown()
        server.stop()
    }

    @Test
    fun homeRoute() {
        val vm = BrowserViewModel()
        val store = SettingsStore()
        show {
            val nav = rememberNavController()
            // The argument order is fixed by NavHostState; in this test, the category page is
            // reached only through the lambda that navigates to "category_route/-".
            val state = NavHostState(nav, {}, { nav.navigate("search_route") }, {}, {}, { nav.navigate("category_route/-") }, {}, {}, {})
            NavHost(nav, startDestination = "main_route") {
                // MainRoute(...) builds the route's content, which is invoked here directly with
                // the nav scope, the back stack entry and the current composer; each composition
                // of this destination builds fresh DownloadViewModel, HotShortsViewModel and
                // GossipViewModel instances.
                composable("main_route") { MainRoute(vm, DownloadViewModel(androidx.test.core.app.ApplicationProvider.getApplicationContext()), store, HotShortsViewModel(), GossipViewModel(), state).invoke(this, it, currentComposer, 0) }
                composable("category_route/{id}") { PageRoute(store, state).invoke(this, it, currentComposer, 0) }
                // Echoing the url argument lets the test assert which URL a click navigated with.
                composable("web_route/{url}") { Text("web " + it.arguments?.getString("url")) }
                composable("search_route") { Text("search page") }
            }
        }
        // The tabs come over the network, so the test gives them up to 10 s to appear before it
        // clicks any tab.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Tab A").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("看世界").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Wikipedia").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("内置VPN可连谷歌").assertExists()
        rule.onNodeWithText("新闻").assertExists()
        rule.onNodeWithText("Wikipedia").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("web https://www.wikipedia.org/").fetchSemanticsNodes().isNotEmpty() }
        // Back pops the web route and returns to main_route, where the groups and their "更多" links
        // show again.
        androidx.test.espresso.Espresso.pressBack()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("更多").fetchSemanticsNodes().isNotEmpty() }
        // The first "更多" belongs to the first group; the category page it opens lists
        // "OpenStreetMap" and the "视频" type.
        rule.onAllNodesWithText("更多")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("OpenStreetMap").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("视频").assertExists()
        rule.onNodeWithText("OpenStreetMap").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("web https://www.openstreetmap.org/").fetchSemanticsNodes().isNotEmpty() }
        // The click list is used as the failure message, so a failing run shows every click the
        // server saw.
        assertTrue(server.clicks().toString(), server.clicks().any { it["url"] == "https://www.wikipedia.org/" })
    }
}
