/*
 * Checks TextUtils: rememberNavController restores its back stack when the activity is recreated
 * and registers a "dialog" navigator. The other test covers small helpers for text selection,
 * image scaling, joining, container MIME types, list removal, overflow names and the last element.
 * NavActivity records every controller it composes in the companion list, so the test can compare
 * the controller before and after recreate.
 */
package app.render

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.Format
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.mp4.TrackSampleTable
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithText
import android.content.ComponentName
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNotSame
import coil.size.Scale
import com.google.common.base.Predicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.test.junit4.createEmptyComposeRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextUtilsTest {
    companion object {
        /**
         * A companion outlives the activity; each composition appends to it, so last() is the
         * newest controller.
         */
        val controllers = mutableListOf<NavHostController>()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Robolectric knows this activity only because the test registers it with the shadow package
     * manager before launch.
     */
    class NavActivity : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContent {
                // The current composer is passed explicitly to the helper.
                val controller = TextUtils.rememberNavController(composer = currentComposer)
                controllers += controller
                NavHost(controller, "home") {
                    composable("home") { Text("home page") }
                    composable("detail") { Text("detail page") }
                }
            }
        }
    }

    @Test
    fun rememberedControllerRestoresItsBackStackAfterRecreation() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Registers the activity only if the package manager does not know it yet, so launch can
        // resolve it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, NavActivity::class.java))
        val scenario = ActivityScenario.launch(NavActivity::class.java)
        rule.onNodeWithText("home page").assertExists()
        // Navigation must run on the UI thread.
        rule.runOnUiThread { controllers.last().navigate("detail") }
        rule.onNodeWithText("detail page").assertExists()
        val first = controllers.last()
        // recreate destroys and rebuilds the activity; "detail page" still showing means the new
        // controller got the back stack back.
        scenario.recreate()
        rule.onNodeWithText("detail page").assertExists()
        assertNotSame(first, controllers.last())
        assertNotNull(controllers.last().navigatorProvider.getNavigator<DialogNavigator>("dialog"))
        assertEquals(listOf("x"), TextUtils.listOfSingle("x"))
    }

    /**
     * The tables differ only in their format's MIME type; the sample arrays are empty.
     */
    private fun track(mimeType: String) = TrackSampleTable(
        Track(1, 1, 1, 1, 1, 1, Format.Builder().setSampleMimeType(mimeType).build(), 0, null, 0, null, null),
        LongArray(0), IntArray(0), 0, LongArray(0), IntArray(0), IntArray(0), false, 0, 0,
    )

    @Test
    fun libraryHelpersGiveTheirResults() {
        // TextRange(2, 1) runs backwards, yet the extracted text reports start 1 and end 2.
        val extracted = TextUtils.toExtractedText(TextFieldValue("ab", TextRange(2, 1)))
        assertEquals(1 to 2, extracted.selectionStart to extracted.selectionEnd)
        // Fitting 10 × 20 into 20 × 80 gives ratios of 2 and 4, and FIT takes the smaller, 2.0.
        assertEquals(2.0, TextUtils.computeSizeMultiplier(10, 20, 20, 80, Scale.FIT), 0.0)
        assertEquals("a, null, 1", TextUtils.joinToString(listOf("a", null, 1), ", "))
        assertEquals("image/heif", TextUtils.getContainerMimeType(arrayListOf(track("image/heic"))))
        // A HEIC track alone gives image/heif; with an AVIF track and an AAC audio track,
        // audio/mp4 wins.
        assertEquals("audio/mp4", TextUtils.getContainerMimeType(arrayListOf(track("image/avif"), track("audio/mp4a-latm"))))
        val list = mutableListOf<Any?>(0, 1, 2, 3, 4, 5)
        with(TextUtils) { list.removeMatching(Predicate<Any?> { it == 5 }, 1, 3) }
        // From 0..5, the values 1, 2 and 5 are gone, leaving 0, 3 and 4.
        assertEquals(listOf<Any?>(0, 3, 4), list)
        assertEquals("Ellipsis", TextUtils.overflowName(2))
        // Returns the same instance the set yields last in its iteration order.
        assertSame(3, TextUtils.lastElement(setOf(1, 2, 3)))
    }
}
