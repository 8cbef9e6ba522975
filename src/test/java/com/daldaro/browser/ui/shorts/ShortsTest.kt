/*
 * Tests the shorts pager and the hot-shorts route against a StandInServer, finding each ExoPlayer
 * through the PlayerLifecycleObserver it registers. show wraps content so that LocalLifecycleOwner
 * is a test owner whose lifecycle records every observer added: live ones in observers, and every
 * one ever seen in seen. player() expects exactly one live player, and waitForPlayer polls, with
 * the main looper drained, until that player's media URI names the expected file. MMKV is
 * initialized and the server started before each test, and every scenario opened is closed after
 * it.
 */
package com.daldaro.browser.ui.shorts

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.browser.home.HotShortsRoute
import app.browser.home.NavHostState
import app.compose.shorts.PlayerLifecycleObserver
import app.compose.shorts.verticalVideoPager
import app.home.ShortsPage
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import testing.ComposeHost

/** The shorts pager and the hot-shorts route against the stand-in server, players seen through their lifecycle observers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShortsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var server: StandInServer
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    /** Lets the test see the players: each PlayShortsVideo adds its PlayerLifecycleObserver here. */
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread checks, and the state starts at RESUMED so players
        // may play; one test later lowers it to check pausing.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        val observers = mutableListOf<LifecycleObserver>()
        val seen = mutableListOf<LifecycleObserver>()
        // Passes everything on to the registry but keeps two lists: removing an observer drops it
        // from observers, while seen keeps it for error reports and for finding a failed player
        // afterwards.
        override val lifecycle = object : Lifecycle() {
            override val currentState get() = registry.currentState
            override fun addObserver(observer: LifecycleObserver) { observers += observer; seen += observer; registry.addObserver(observer) }
            override fun removeObserver(observer: LifecycleObserver) { observers -= observer; registry.removeObserver(observer) }
        }
    }
    /**
     * single() throws while no player or two players are live, for example during a page change,
     * so callers wrap it in runCatching.
     */
    private fun player(): ExoPlayer = owner.observers.filterIsInstance<PlayerLifecycleObserver>().single().exoPlayer
    /**
     * The URI the player was given, such as the server's base URL followed by /media/s1.wav.
     */
    private fun uri(p: ExoPlayer) = p.currentMediaItem!!.localConfiguration!!.uri.toString()
    private fun media(name: String) = server.baseUrl() + "/media/" + name
    /** Waits with the main looper running (player events and view-model results come through it). */
    private fun until(millis: Long, condition: () -> Boolean) = rule.waitUntil(millis) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    /**
     * Waits up to 180 s, with runCatching turning the failed existence check into false; on
     * timeout the error carries the server's request log.
     */
    private fun waitFor(text: String) = try {
        rule.waitUntil(180_000) { runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess }
    } catch (e: Throwable) {
        throw AssertionError("no \"$text\"; requests: ${server.requests()}", e)
    }
    private fun waitForPlayer(name: String): ExoPlayer {
        try {
            // getOrDefault(false) also covers the moments when no single player is live or its
            // item has no media yet.
            until(180_000) { runCatching { uri(player()) == media(name) }.getOrDefault(false) }
        } catch (e: Throwable) {
            // Lists every player ever registered, with its URI, error and release state, so a
            // failure shows what happened to each one.
            val players = owner.seen.filterIsInstance<PlayerLifecycleObserver>().map { "${uri(it.exoPlayer)} ${it.exoPlayer.playerError} released=${it.exoPlayer.isReleased}" }
            throw AssertionError("no player for $name; players: $players; requests: ${server.requests()}", e)
        }
        return player()
    }

    @Before
    fun start() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        server = StandInServer().also { it.start(0); it.pointSettingsHere() }
    }

    @After
    fun stop() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun show(content: @Composable () -> Unit) {
        // Each content gets the recording owner, and its scenario is kept for @After.
        scenarios += ComposeHost.show { CompositionLocalProvider(LocalLifecycleOwner provides owner, content = content) }
    }

    private fun showRoute(index: Int) {
        // Made outside the composition, so the route keeps the same view model across
        // recompositions.
        val vm = HotShortsViewModel()
        var nav: NavHostController? = null
        show {
            run {
                val controller = rememberNavController().also { nav = it }
                val state = NavHostState(controller, {}, {}, {}, {}, {}, {}, {}, {})
                NavHost(controller, startDestination = "main_route") {
                    composable("main_route") {}
                    composable("hot_detail_shorts_route/{index}", listOf(navArgument("index") { type = NavType.IntType })) { entry ->
                        CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                            HotShortsRoute(vm, state).invoke(this, entry, currentComposer, 0)
                        }
                    }
                }
            }
        }
        // Navigates only once the UI is idle, so the NavHost has set its graph first; an index of
        // 6 gives "hot_detail_shorts_route/6".
        rule.runOnIdle { nav!!.navigate("hot_detail_shorts_route/$index") }
    }

    @Test
    fun vlogTabPlaysTheSettledPageSwipesAndLoadsMore() {
        show { ShortsPage(HotShortsViewModel()) {} }
        waitFor("Short 1 by Lena")
        val first = waitForPlayer("s1.wav")
        // The page that has settled first starts playing at once.
        assertTrue(first.playWhenReady)
        rule.onRoot().performTouchInput { swipeUp() }
        waitForPlayer("s2.wav")
        // Swiping away releases the previous page's player, so returning to page 1 needs a new
        // one.
        assertTrue(first.isReleased)
        rule.onRoot().performTouchInput { swipeDown() }
        waitForPlayer("s1.wav")
        for (name in listOf("s2.wav", "s3.wav", "s4.wav", "s5.wav", "s6.wav")) {
            rule.onRoot().performTouchInput { swipeUp() }
            waitForPlayer(name)
        }
        // Reaching s6 must have asked for the second list page, matched by prefix on the logged
        // request.
        rule.waitUntil(30_000) { server.requests().any { it.startsWith("POST /app/api/v1/shorts/list {p=2") } }
    }

    @Test
    fun tapPausesAndResumesDoubleTapLikes() {
        val vm = HotShortsViewModel()
        val likes = mutableListOf<Boolean>()
        show {
            val videos by vm.videos.collectAsState()
            LaunchedEffect(vm) { vm.loadMore() }
            // The pager gets the loaded list starting at index 0, and the like callback records
            // the liked flag it is passed.
            if (videos.isNotEmpty()) verticalVideoPager(Modifier.fillMaxSize(), videos, 0, true, {}, { _, liked -> likes += liked }, {}, {}, {}, null, null, {})
        }
        val p = waitForPlayer("s1.wav")
        // The taps are tested only once playback really runs.
        until(180_000) { p.isPlaying }
        // A single tap on the center pauses, and a second one resumes.
        rule.onRoot().performTouchInput { click(center) }
        until(10_000) { !p.playWhenReady }
        rule.onRoot().performTouchInput { click(center) }
        until(10_000) { p.playWhenReady }
        rule.onRoot().performTouchInput { doubleClick(center) }
        rule.waitForIdle()
        // After the double tap, clicking the second clickable node must leave exactly one like
        // report, carrying false; the index depends on the order in which the page lays out its
        // clickable nodes.
        rule.onAllNodes(hasClickAction())[1].performClick()
        assertEquals(listOf(false), likes)
    }

    @Test
    fun aNewVideoOnTheShownPageIsPausedWithTheLifecycle() {
        val vm = HotShortsViewModel()
        // skip drops leading videos, so setting it to 1 puts s2 at index 0, a new video on the
        // page already shown, with no swipe.
        var skip by mutableStateOf(0)
        show {
            val videos by vm.videos.collectAsState()
            LaunchedEffect(vm) { vm.loadMore() }
            if (videos.isNotEmpty()) verticalVideoPager(Modifier.fillMaxSize(), videos.drop(skip), 0, true, {}, { _, _ -> }, {}, {}, {}, null, null, {})
        }
        waitForPlayer("s1.wav")
        rule.runOnIdle { skip = 1 }
        val second = waitForPlayer("s2.wav")
        // Going from RESUMED down to CREATED sends ON_PAUSE and ON_STOP to the observers, and the
        // new player must stop wanting to play.
        owner.registry.currentState = Lifecycle.State.CREATED
        assertFalse(second.playWhenReady)
    }

    @Test
    fun muteIsKeptAndAppliedToTheNextPlayer() {
        show { ShortsPage(HotShortsViewModel()) {} }
        waitFor("Short 1 by Lena")
        // The first player starts muted at volume 0.
        assertEquals(0f, waitForPlayer("s1.wav").volume)
        // The third clickable node turns mute off; the default of true means the MMKV check passes
        // only if false was stored.
        rule.onAllNodes(hasClickAction())[2].performClick()
        assertFalse(MMKV.defaultMMKV().getBoolean("shorts_video_mute", true))
        rule.onRoot().performTouchInput { swipeUp() }
        // The next player reads the stored setting and starts at full volume.
        assertEquals(1f, waitForPlayer("s2.wav").volume)
    }

    @Test
    fun hotShortsRouteOpensAtTheIndexAndLoadsMore() {
        // Index 6 is the seventh item, so its player must be the one for s7.
        showRoute(6)
        waitFor("Short 7 by Priya")
        waitForPlayer("s7.wav")
        rule.waitUntil(30_000) { server.requests().any { it.startsWith("POST /app/api/v1/shorts/list {p=2") } }
    }

    @Test
    fun playerErrorMovesOnAndReleasesThePlayer() {
        showRoute(7)
        waitForPlayer("s9.wav")
        // One player created on the way was given missing.mp4; once the route has moved on to s9,
        // that player, found through seen because it is no longer live, must have been released.
        val broken = owner.seen.filterIsInstance<PlayerLifecycleObserver>().map { it.exoPlayer }.single { uri(it) == media("missing.mp4") }
        assertTrue(broken.isReleased)
    }
}
