/*
 * Exercises the gossip list and detail screens in Compose under Robolectric against a
 * StandInServer that is started on a free port before each test and stopped after it.
 * showGossipTab hosts the list in a NavHost whose card clicks navigate to the detail route, so
 * tests can click through the way a user would. Most assertions then read the server's request
 * log, with wer extracting just the parameter maps of list requests. The last two tests mount
 * GossipListScreen and the video render call on their own to check long presses and the
 * ExoPlayer's tap and release handling.
 */
package com.daldaro.browser.ui.gossip

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.browser.home.GossipDetailRoute
import app.browser.home.NavHostState
import app.compose.callbacks.render
import com.daldaro.browser.data.GossipDetailData
import com.daldaro.browser.ui.gossip.list.GossipListScreen
import com.daldaro.browser.ui.gossip.list.GossipListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import testing.ComposeHost

/** The gossip tab and detail against the stand-in server, used as a person would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GossipTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var server: StandInServer

    @Before
    fun serve() {
        // start(0) asks for any free port, and both calls run before a test shows its screen, so
        // the screen's first requests can already reach this server.
        server = StandInServer().also { it.start(0); it.pointSettingsHere() }
    }

    @After
    fun stop() = server.stop()

    /**
     * fetchSemanticsNodes returns an empty list rather than throwing while the text is missing, so
     * the wait polls for up to 20 s without failing early.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Keeps only requests to /ujn/wer and drops everything up to "wer ": a line logged as "POST
     * /app/api/v1/ujn/wer {p=1, limit=10, type_name=hot}" becomes "{p=1, limit=10,
     * type_name=hot}".
     */
    private fun wer() = server.requests().filter { "/ujn/wer" in it }.map { it.substringAfter("wer ") }

    /** The gossip tab, whose card clicks open the detail route as the home page does. */
    private fun showGossipTab() = ComposeHost.show {
        val nav = rememberNavController()
        // All eight callbacks are no-ops, and remember keeps a single NavHostState across
        // recompositions.
        val state = remember { NavHostState(nav, {}, {}, {}, {}, {}, {}, {}, {}) }
        NavHost(nav, "main") {
            composable("main") {
                // The route is built from the raw id and title to fit the pattern below: id 2 with
                // title "Gossip two" gives "gossip_detail_route/2?title=Gossip two".
                renderGossip(viewModel(), { id, title -> nav.navigate("gossip_detail_route/$id?title=$title") }, {})
            }
            // id is parsed as an Int and title may be absent. The destination calls
            // GossipDetailRoute(state) as a plain function, passing this scope, the entry, the
            // current composer and 0.
            composable(
                "gossip_detail_route/{id}?title={title}",
                listOf(navArgument("id") { type = NavType.IntType }, navArgument("title") { nullable = true }),
            ) { entry -> GossipDetailRoute(state).invoke(this, entry, currentComposer, 0) }
        }
    }

    @Test
    fun listLoadsTheNextPageAtTheEndUntilThereIsNoMore() {
        showGossipTab()
        waitFor("Gossip one")
        // onLast takes the last node on screen that supports scrolling to an index.
        val list = rule.onAllNodes(hasScrollToIndexAction()).onLast()
        // Index 9 is the last item of a first page of ten, which is where the next page is
        // requested.
        list.performScrollToIndex(9)
        // Index 11 only exists once page 2 has arrived, so the scroll is retried until it stops
        // throwing.
        rule.waitUntil(20_000) { runCatching { list.performScrollToIndex(11) }.isSuccess }
        waitFor("Gossip 13")
        rule.waitForIdle()
        // Exactly two list requests are expected, pages 1 and 2, both with limit 10; any further
        // request would mean the list kept asking after the last page.
        assertEquals(listOf("{p=1, limit=10, type_name=hot}", "{p=2, limit=10, type_name=hot}"), wer())
    }

    @Test
    fun tabClickMovesToItsTypeWhichHasNoNews() {
        showGossipTab()
        waitFor("video")
        rule.onNodeWithText("video").performClick()
        waitFor("暂无数据")
        // The request list doubles as the failure message, so a miss shows what was actually sent.
        assertTrue(wer().toString(), "{p=1, limit=10, type_name=video}" in wer())
    }

    @Test
    fun cardOpensItsDetail() {
        showGossipTab()
        waitFor("Gossip two")
        rule.onNodeWithText("Gossip two").performClick()
        waitFor("Text of gossip two.")
        // Opening a card must post that card's id to /ujn/dei.
        assertTrue(server.requests().toString(), "POST /app/api/v1/ujn/dei {id=2}" in server.requests())
    }

    @Test
    fun longPressOnACardHandsItToOnItemClick() {
        val pressed = mutableListOf<String>()
        ComposeHost.show {
            // Mounted without navigation so that onItemClick can be watched directly; the long
            // press must reach it once, carrying the card's item.
            GossipListScreen(cid = 1, name = "hot", pageType = "hot", viewModel = viewModel<GossipListViewModel>(), header = { _, _ -> }, onItemClick = { pressed += it.title })
        }
        waitFor("Gossip two")
        rule.onNodeWithText("Gossip two").performTouchInput { longClick() }
        assertEquals(listOf("Gossip two"), pressed)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun detailShowsTheEntryAndItsVideoAndGoesBack() {
        showGossipTab()
        waitFor("Gossip one")
        rule.onNodeWithText("Gossip one").performClick()
        waitFor("Text of gossip one.")
        // The title, the date and the type label must all appear on the detail page.
        listOf("Gossip one", "2024-05-01", "hot").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithTag("gossip_video").assertExists()
        // The back button starts 1.2 of its 56 dp from the right edge, at any density.
        rule.onNode(hasClickAction()).assertLeftPositionInRootIsEqualTo(rule.onRoot().getBoundsInRoot().right - 56.dp * 1.2f)
        Thread.sleep(300) // the back button ignores taps in its first 300 ms
        // Only the back button has a click action at this point, so the click lands on it.
        rule.onNode(hasClickAction()).performClick()
        // Going back returns to the list, and the video node leaves with the detail page.
        waitFor("Gossip two")
        rule.onNodeWithTag("gossip_video").assertDoesNotExist()
    }

    @Test
    fun playerTapPlaysOnlyWhenReadyAndItIsReleasedWhenItLeaves() {
        // shown is Compose state, so setting it to false takes render out of the composition,
        // which is what must release the player.
        var shown by mutableStateOf(true)
        var player: ExoPlayer? = null
        val taps = mutableListOf<ExoPlayer>()
        var disposed = 0
        val video = GossipDetailData.Video(server.baseUrl() + "/files/v1.mp4")
        ComposeHost.show {
            // The callbacks record the created player, each tap and each dispose; the remaining
            // ones are no-ops.
            if (shown) render(video, false, false, { player = it }, { taps += it }, {}, {}, { disposed++ }, {}, {})
        }
        rule.waitUntil(20_000) { player != null }
        rule.onNodeWithTag("gossip_video").performClick()
        // The tap is reported with this same player, yet playWhenReady stays false, since the
        // player has not yet reached the ready state that playing needs.
        assertEquals(listOf(player), taps)
        assertFalse(player!!.playWhenReady)
        shown = false
        rule.waitForIdle()
        // Leaving the composition must release the player and fire the dispose callback exactly
        // once.
        assertTrue(player!!.isReleased)
        assertEquals(1, disposed)
    }
}
