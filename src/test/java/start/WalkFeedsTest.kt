package start

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppStart

/** Walked from the launcher: the home tabs and groups, the gossip list past its last page, the shorts past the last, the lock on return. */
@RunWith(RobolectricTestRunner::class)
class WalkFeedsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandInServer()
    /**
     * Holds the activity that follow leaves running; all of them are closed in stop.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    @Before
    fun start() {
        // Must run before follow, because the launcher's startup steps talk to the server.
        AppStart.serve(server)
        scenarios += AppStart.follow(compose)
    }

    @After
    fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    /** Lets frames, delays and network answers run (a playing short never lets compose idle) until the text shows. */
    private fun waitFor(text: String, millis: Long = 20_000, substring: Boolean = true) = compose.waitUntil(millis) {
        // Each check moves the main looper and the compose clock on by 100 ms. The timeout is
        // waitUntil's own and does not depend on this advanced time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Back is sent to the topmost activity through its dispatcher, as a system back press would
     * be.
     */
    private fun back() = scenarios.last().onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
    /**
     * For example, "POST /ujn/wer {p=1, limit=10, type_name=hot}" with path "/ujn/wer" gives
     * "{p=1, limit=10, type_name=hot}".
     */
    private fun requests(path: String) = server.requests().filter { path in it }.map { it.substringAfter("$path ") }

    @Test
    fun homeTabsAnItemAndAGroupsMore() {
        waitFor("看世界")
        compose.onNodeWithText("VLOG").performClick()
        waitFor("Short 1 by Lena")
        compose.onNodeWithText("看世界").performClick()
        waitFor("Wikipedia")
        compose.onNodeWithText("Wikipedia").performClick()
        waitFor("www.wikipedia.org")
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("更多")
        // 常用 has no url of its own: its "更多" opens the category page at that group
        compose.onAllNodesWithText("更多")[0].performClick()
        waitFor("视频")
        compose.onNodeWithText("新闻").performClick()
        waitFor("News two")
        compose.onNodeWithText("News two").performClick()
        waitFor("news.example.com/2")
        back()
        waitFor("News two")
        // This screen's back button is labelled 返回, unlike the web page's Back.
        compose.onNodeWithContentDescription("返回").performClick()
        waitFor("Wikipedia")
        for ((tab, shown) in listOf("吃瓜" to "Gossip one", "Tab A" to "a.example.com", "Tab B" to "b.example.com", "我的" to "Gossip one")) {
            compose.onNodeWithText(tab).performClick()
            waitFor(shown)
        }
        // Each tab and item opened should be recorded by the server as a click. Tabs without a
        // page of their own report a name such as home, gossip or mine.
        val clicks = server.clicks().map { it["url"] }
        for (url in listOf("home", "https://www.wikipedia.org/", "https://news.example.com/2", "gossip", "https://a.example.com/", "https://b.example.com/", "mine")) {
            assertTrue(clicks.toString(), url in clicks)
        }
    }

    @Test
    fun gossipListStopsAskingPastItsLastPageAndOpensAnEntry() {
        compose.onNodeWithText("吃瓜").performClick()
        waitFor("Gossip one")
        // Several scrollable nodes can exist at once; the gossip list is taken to be the last of
        // them.
        val list = compose.onAllNodes(hasScrollToIndexAction()).onLast()
        // Index 9 is the end of the first page of 10, and reaching it should ask for page 2.
        list.performScrollToIndex(9)
        waitFor("Gossip 11")
        list.performScrollToIndex(11)
        // Page 2 held only 2 entries, so swiping past entry 12 must not ask for a page 3.
        repeat(3) { list.performTouchInput { swipeUp() } }
        waitFor("Gossip 13")
        compose.onNodeWithText("Gossip 13", substring = true).performClick()
        // The exact date is shown only on the entry's own screen, not in the list.
        waitFor("2024-05-13", substring = false)
        assertTrue("{id=13}" in requests("/ujn/dei"))
        back()
        waitFor("Gossip 12")
        // 12 news of type hot: a full page, a short one, and no more asking
        assertEquals(listOf("{p=1, limit=10, type_name=hot}", "{p=2, limit=10, type_name=hot}"), requests("/ujn/wer"))
    }

    @Test
    fun shortsSwipeLoadsMoreAndStopsPastTheLast() {
        waitFor("Short 1 by Lena")
        // short 8's media is missing: the pager moves on to 9 by itself
        for (n in listOf(2, 3, 4, 5, 6, 7, 9, 10, 11, 12)) {
            // Up to 60 s per short, because each one loads media before its title is shown.
            compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }
            waitFor("Short $n by", 60_000)
        }
        // Swiping past short 12 stays on it, and the list is asked for no fourth page.
        repeat(3) { compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() } }
        waitFor("Short 12 by Tariq")
        assertEquals(listOf("{p=1, limit=10}", "{p=2, limit=10}", "{p=3, limit=10}"), requests("/shorts/list"))
    }

    /**
     * The lock on return to the running browser. No screen leads to the settings page (nothing calls
     * the graph's onSettingClick), so the password is the one that its set-password route keeps.
     */
    @Test
    fun theLockOnReturnWantsTheRightPassword() {
        waitFor("看世界")
        // Mode 0 is MODE_PRIVATE, the same file the lock reads.
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("app_user", 0)
        prefs.edit().putString("lock_password", "1357").putBoolean("lock_enable", true).commit()
        val enter = { password: String -> compose.onNode(hasSetTextAction()).performTextInput(password); compose.onNodeWithText("确定").performClick() }
        // Through CREATED and back to RESUMED: the activity is paused and stopped, as when the
        // user leaves and returns.
        scenarios.last().moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        waitFor("请输入密码")
        // the mistake: a wrong password keeps it locked
        enter("0000")
        compose.onNodeWithText("请输入密码").assertExists()
        enter("1357")
        waitFor("看世界")
        compose.onNodeWithText("请输入密码").assertDoesNotExist()
    }
}
