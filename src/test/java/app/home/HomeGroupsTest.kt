/*
 * Tests the home page's data loading and how its groups are drawn, against the server that
 * homeServer starts. The first test writes a list and a write time into KVDatabase. It checks that
 * a new BrowserViewModel takes that list while the time is current and asks the server once the
 * time is 10 s old. The second test draws the search bar and one group per type as the home page
 * does. It then clicks an item and two "更多" links and checks the order of the recorded opens and
 * the group the SettingsStore selects. After each test, the shown composition is closed and the
 * server stopped.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.browser.actions.GroupUrlLoader
import app.browser.actions.renderGroupByType
import app.browser.actions.renderSearchBar
import browser.utils.SearchEngine
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.base.database.KVDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.SettingsStore

/** The HOME page's pieces: the index data, the search hint, the groups by type and their "更多". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeGroupsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * homeServer clears the ApiClient and KVDatabase singletons and initialises MMKV before it
     * starts the server, so the server must exist before any view model in the test is built.
     */
    private val server = homeServer()

    @After
    fun stop() {
        // closeShown also empties its list, so the next test starts with no scenario open.
        closeShown()
        server.stop()
    }

    @Test
    fun indexDataComesFromAFreshCacheElseFromTheServer() {
        // The cached list and its "-time" sibling, holding the write time in milliseconds,
        // together make a cache entry the view model counts as fresh.
        KVDatabase.getInstance().put("/app/api/v1/home/typeList", """[{"id":9,"typeName":"cached"}]""")
        KVDatabase.getInstance().put("/app/api/v1/home/typeList-time", System.currentTimeMillis().toString())
        // The view model loads asynchronously, so waitFor keeps idling the main looper until
        // homeList is set.
        val cached = BrowserViewModel()
        waitFor { cached.homeUiState.value.homeList != null }
        assertEquals(listOf("cached"), cached.homeUiState.value.homeList!!.map { it.typeName })
        // No typeList request reached the server, which shows the list above came from the cache.
        assertFalse(server.requests().any { it.contains("home/typeList") })
        // Moving the write time back 10_000 ms makes the entry stale, so the next view model
        // fetches the server's three types instead.
        KVDatabase.getInstance().put("/app/api/v1/home/typeList-time", (System.currentTimeMillis() - 10_000).toString())
        val remote = BrowserViewModel()
        waitFor { remote.homeUiState.value.homeList != null }
        assertEquals(listOf("常用", "新闻", "视频"), remote.homeUiState.value.homeList!!.map { it.typeName })
    }

    @Test
    fun groupsDrawByTypeAndMoreOpensTheUrlOrTheCategory() {
        val vm = BrowserViewModel()
        waitFor { vm.homeUiState.value.homeList != null }
        val groups = vm.homeUiState.value.homeList!!
        val store = SettingsStore()
        val opened = mutableListOf<String>()
        show {
            // laid out as the HOME page lays them out (BrowserHomeContent)
            Column(Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(16.dp)) {
                // Only the hint text is asserted later; the empty query and the other arguments
                // just fill the call.
                renderSearchBar(Modifier, "内置VPN可连谷歌", {}, "", SearchEngine.GOOGLE)
                for (group in groups) {
                    // Item clicks record the item's url. GroupUrlLoader gets one callback that
                    // records "category" and one that records its argument as a String, so each
                    // "更多" leaves a trace of the path it took.
                    renderGroupByType(Modifier, group, { opened += it.url }, GroupUrlLoader(group, store, { opened += "category" }, { opened += it as String })::invoke)
                }
            }
        }
        rule.onNodeWithText("内置VPN可连谷歌").assertExists()
        rule.onNodeWithText("OpenStreetMap").assertExists()
        rule.onNodeWithText("News one").assertExists()
        // performScrollTo is needed because the Column scrolls and a node below the fold cannot be
        // clicked.
        rule.onNodeWithText("Videos").performScrollTo().performClick()
        // "更多" nodes come in group order. Pressing the second one and then the first gives, after
        // the video item's url, the news url and then "category", as the list asserted below
        // expects.
        rule.onAllNodesWithText("更多")[1].performScrollTo().performClick()
        rule.onAllNodesWithText("更多")[0].performScrollTo().performClick()
        assertEquals(listOf("https://video.example.com/", "https://news.example.com/", "category"), opened)
        // Choosing the category path also selects that group in the store asynchronously, so the
        // test waits for it; the selected group is the first one, "常用".
        waitFor { store.uiState.value.selected != null }
        assertEquals("常用", store.uiState.value.selected!!.typeName)
    }
}
