package start

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.web.WebViewPool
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

/** The search screen and the web page, walked from the launcher. */
@RunWith(RobolectricTestRunner::class)
class WalkSearchWebTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandInServer()
    /**
     * The activity that AppStart.follow stopped at; it stays null if start failed before
     * launching, so stop's safe call still runs.
     */
    private var scenario: ActivityScenario<Activity>? = null

    @Before
    fun start() {
        AppStart.serve(server)
        scenario = AppStart.follow(compose)
        see("看世界")
    }

    @After
    fun stop() {
        scenario?.close()
        server.stop()
    }

    /**
     * Polls for up to 20 s, idling the main looper 100 ms each time so posted network answers and
     * delays run; content descriptions count too, because the icon buttons carry no text.
     */
    private fun see(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * A getter, so each use finds the text field showing at that moment, whether the search box or
     * the address bar; onNode fails if two fields are showing at once.
     */
    private val field get() = compose.onNode(hasSetTextAction())
    /**
     * The WebView that the pool shows now; the !! throws if no page is open.
     */
    private val page: WebView get() = WebViewPool.get().currentView.get()!!

    @Test
    fun searchThenTheWebPage() {
        compose.onNodeWithText("看世界").performClick()
        see("内置VPN可连谷歌")
        compose.onNodeWithText("内置VPN可连谷歌").performClick()
        // the mistake: Go with nothing typed stays on the search screen
        field.performImeAction()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Search Engine").assertExists()
        field.performTextInput("weather")
        see("weather today")
        // StandInServer logs each request as method, path and form fields, so typing alone has
        // asked for suggestions.
        assertTrue("POST /app/api/v1/home/search {search=weather}" in server.requests())
        // The first Fill puts the first suggestion into the field; Go then loads it as a Google
        // query, with the space written as %20.
        compose.onAllNodesWithContentDescription("Fill")[0].performClick()
        field.performImeAction()
        see("www.google.com/search?q=weather%20today")
        assertEquals("https://www.google.com/search?q=weather%20today", shadowOf(page).lastLoadedUrl)
        // the mistake: the address bar submitted empty keeps the field open and loads nothing
        compose.onNodeWithText("www.google.com/search?q=weather%20today").performClick()
        field.performTextReplacement("")
        field.performImeAction()
        compose.waitForIdle()
        field.assertExists()
        // The last loaded URL is still the search one, so the empty address loaded nothing.
        assertEquals("https://www.google.com/search?q=weather%20today", shadowOf(page).lastLoadedUrl)
        field.performTextInput("example.org/b")
        field.performImeAction()
        see("example.org/b")
        val shadow = shadowOf(page)
        assertEquals("https://example.org/b", shadow.lastLoadedUrl)
        // the page's own history, as the WebView keeps it
        shadow.pushEntryToHistory("https://www.google.com/search?q=weather%20today")
        shadow.pushEntryToHistory("https://example.org/b")
        compose.onNodeWithContentDescription("后退").performClick()
        compose.onNodeWithContentDescription("前进").performClick()
        compose.onNodeWithContentDescription("刷新").performClick()
        // Each history button calls the WebView exactly once, counted by the shadow.
        assertEquals(listOf(1, 1, 1), listOf(shadow.goBackInvocations, shadow.goForwardInvocations, shadow.reloadInvocations))
        // With no page history left, Back leaves the web page for the search screen instead of
        // stepping back inside the WebView.
        shadow.setCanGoBack(false)
        compose.onNodeWithContentDescription("Back").performClick()
        // back to the search screen it came from, whose suggestions open a page too
        see("weather tomorrow")
        compose.onNodeWithText("weather tomorrow").performClick()
        see("www.google.com/search?q=weather%20tomorrow")
        compose.onNodeWithContentDescription("Back").performClick()
        see("weather today")
        // the search screen's back arrow, the one button without a label
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasContentDescription("Fill")).performClick()
        see("内置VPN可连谷歌")
    }
}
