/*
 * Drives SearchRoute inside a small NavHost whose network calls go to a local StandInServer.
 * Before each test the server is started and pointed at, and the host navigates from main to
 * search. Each test then types, taps or sends the IME action. It reads where it ended up from a
 * web route that prints the url it was given, or from the requests the server recorded.
 */
package app.browser.home

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextRange
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.network.NetworkManager
import browser.utils.AppConfig
import browser.utils.SearchEngine
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import testing.ComposeHost

/**
 * The search route as a person uses it: typing, suggestions, fill, Go, engine logo and back. A plain
 * Application hosts it: BrowserApplication configures OkNet once per process, not once per test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = StandInServer()
    private lateinit var screen: ActivityScenario<ComponentActivity>

    @Before
    fun open() {
        // The server must be running before its baseUrl is handed to NetworkManager and the
        // settings below.
        server.start(0)
        server.pointSettingsHere()
        // Sends the suggestion requests to the local server, which is why the first test can find
        // its POST in server.requests().
        NetworkManager.getInstance().baseUrl = server.baseUrl()
        screen = ComposeHost.show {
            val navController = rememberNavController()
            // Every callback after the controller is a no-op lambda, so the tests see only
            // navigation done through navController.
            val nav = NavHostState(navController, {}, {}, {}, {}, {}, {}, {}, {})
            NavHost(navController, startDestination = "main_route") {
                composable("main_route") { Text("main") }
                composable("search_route") { entry -> SearchRoute(nav).invoke(this, entry, currentComposer, 0) }
                composable("web_route/{url}") { entry -> Text("web:" + entry.arguments?.getString("url")) }
            }
            // Runs once after the first composition. This leaves search above main on the back
            // stack, which is what lets back return to main.
            LaunchedEffect(Unit) { nav.navigateToRoute("search_route") }
        }
        // Lets the navigation settle before any test looks for the field.
        rule.waitForIdle()
    }

    @After
    fun stop() {
        screen.close()
        server.stop()
    }

    /**
     * A getter, so every use queries the current tree. The search field is the one node with a
     * set-text action.
     */
    private val field get() = rule.onNode(hasSetTextAction())

    /**
     * Suggestions arrive asynchronously from the server, so this polls for up to 20 seconds
     * instead of asserting at once.
     */
    private fun waitForText(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun typingShowsMatchingSuggestionsAndEmptyShowsNone() {
        field.performTextInput("weather")
        waitForText("weather tomorrow")
        rule.onNodeWithText("weather today").assertExists()
        // An entry that does not match the typed text must not be listed.
        rule.onNodeWithText("news").assertDoesNotExist()
        // The message is the full request list, so a failure shows what the server did receive.
        assertTrue(server.requests().toString(), "POST /app/api/v1/home/search {search=weather}" in server.requests())
        // An empty query must leave no suggestion rows.
        field.performTextClearance()
        rule.onNodeWithText("weather today").assertDoesNotExist()
    }

    @Test
    fun tapSearchesSuggestion() {
        field.performTextInput("wea")
        waitForText("weather tomorrow")
        rule.onNodeWithText("weather tomorrow").performClick()
        // The default engine builds the search url, with the space encoded as %20: "weather
        // tomorrow" becomes q=weather%20tomorrow.
        rule.onNodeWithText("web:https://www.google.com/search?q=weather%20tomorrow").assertExists()
    }

    @Test
    fun fillPutsSuggestionInFieldForGo() {
        field.performTextInput("wea")
        waitForText("weather today")
        // The first Fill button belongs to the first row, which the next assert shows is "weather
        // today".
        rule.onAllNodesWithContentDescription("Fill")[0].performClick()
        field.assert(hasText("weather today"))
        // Filling puts a collapsed cursor at the end of the text: "weather today" is 7 + 1 + 5 =
        // 13 characters, so the cursor sits at 13.
        field.assert(SemanticsMatcher.expectValue(SemanticsProperties.TextSelectionRange, TextRange(13)))
        // Go on the filled text searches it just as a tap on the row would.
        field.performImeAction()
        rule.onNodeWithText("web:https://www.google.com/search?q=weather%20today").assertExists()
    }

    @Test
    fun goOpensUrlWithSchemeAndEmptyStays() {
        // Go on an empty field must not navigate, so the field is still there.
        field.performImeAction()
        field.assertExists()
        field.performTextInput("example.com/a")
        field.performImeAction()
        rule.onNodeWithText("web:https://example.com/a").assertExists()
    }

    @Test
    fun goSearchesWithTheSelectedEngine() {
        // The engine is read from the global AppConfig when Go is pressed, so Bing's search url is
        // used.
        AppConfig.ipProvider = SearchEngine.BING
        field.performTextInput("kotlin flow")
        field.performImeAction()
        rule.onNodeWithText("web:https://www.bing.com/search?q=kotlin%20flow").assertExists()
    }

    @Test
    fun fieldShowsEngineLogoAndBackLeaves() {
        // "Search Engine" is the description of the engine logo shown in the field.
        rule.onNodeWithContentDescription("Search Engine").assertExists()
        rule.onNodeWithText("main").assertDoesNotExist()
        // The first clickable node is taken to be the back control. Because search was pushed
        // above main, it returns to main.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.onNodeWithText("main").assertExists()
    }
}
