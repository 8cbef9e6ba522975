/*
 * Tests the bottom tab bar built from BrowserViewModel's UI state. After the server's tabs load,
 * there are six tabs, with the server's two at indexes 3 and 4. Each tap goes through a
 * TabSelectionHandler that writes the shared page index, starts or clears the web timer held by
 * HomeViewModel, and reports the click to the server. JUnit builds a new instance per test, so
 * each test gets its own server, view models and page state.
 */
package app.home

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.web.HomeViewModel
import com.daldaro.browser.BrowserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bottom tabs (fixed ones, the server's inserted at 3) and what a tap on one does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTabsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = homeServer()
    /**
     * Declared after server, so homeServer's resets of the client and stores run before this view
     * model is built.
     */
    private val vm = BrowserViewModel()
    private val holder = HomeViewModel()
    /**
     * The page index the handler writes on a tap; the tests read it back.
     */
    private val page = mutableIntStateOf(0)

    @After
    fun stop() {
        closeShown()
        server.stop()
    }

    /** The bar as HomeBottomBar builds it: the UI state's tabs, a TabSelectionHandler behind them. */
    private fun showBar() = show {
        val ui = vm.uiState.collectAsState()
        val bottom = remember { mutableIntStateOf(0) }
        val list = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // remember keeps one handler across recompositions; it shares the page and bottom states
        // with the bar and the test.
        val tabs = remember { TabSelectionHandler(list, scope, holder, vm, page, bottom, ui) }
        // Draws the tabs from homeExtraBottoms, with the remembered bottom index as the selected
        // one.
        setItems(ui.value.homeExtraBottoms, bottom.intValue, vm, tabs)
    }

    @Test
    fun tabsAreTheFixedOnesWithTheServersAtThree() {
        showBar()
        // Six tabs: the four fixed ones plus the server's two.
        waitFor { vm.uiState.value.homeExtraBottoms.size == 6 }
        assertEquals(listOf("VLOG", "看世界", "吃瓜", "Tab A", "Tab B", "我的"), vm.uiState.value.homeExtraBottoms.map { it.label })
        rule.onNodeWithText("Tab B").assertExists()
    }

    @Test
    fun tapSelectsThePageReportsAndRunsTheWebTimerOnlyOnWebTabs() {
        showBar()
        waitFor { vm.uiState.value.homeExtraBottoms.size == 6 }
        rule.onNodeWithText("看世界").performClick()
        // "看世界" is at index 1, so the tap sets page to 1.
        assertEquals(1, page.intValue)
        // Selecting this tab posts typeList with no parameters and reports a click with home "0"
        // and url "home".
        waitFor { "POST /app/api/v1/home/typeList {}" in server.requests() }
        waitFor { mapOf("home" to "0", "url" to "home") in server.clicks() }
        // This tab leaves the timer unset; "Tab A", one of the server's tabs, starts it, and "我的"
        // at index 5 clears it again.
        assertNull(holder.timer)
        rule.onNodeWithText("Tab A").performClick()
        assertNotNull(holder.timer)
        waitFor { server.clicks().any { it["url"] == "https://a.example.com/" } }
        rule.onNodeWithText("我的").performClick()
        assertEquals(5, page.intValue)
        assertNull(holder.timer)
        waitFor { server.clicks().any { it["url"] == "mine" } }
    }
}
