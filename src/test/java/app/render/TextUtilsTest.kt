package app.render

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.Format
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.mp4.TrackSampleTable
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.testing.hostContent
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
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun rememberedControllerKeepsAcrossRecreationWithComposeNavigators() {
        val controllers = mutableListOf<NavHostController>()
        val scenario = hostContent { controllers += TextUtils.rememberImageLoader(composer = currentComposer) }
        rule.waitForIdle()
        scenario.recreate()
        rule.waitForIdle()
        val last = controllers.last()
        assertNotNull(last.navigatorProvider.getNavigator<ComposeNavigator>("composable"))
        assertNotNull(last.navigatorProvider.getNavigator<DialogNavigator>("dialog"))
        assertEquals(listOf("x"), TextUtils.listOfSingle("x"))
    }

    private fun track(mimeType: String) = TrackSampleTable(
        Track(1, 1, 1, 1, 1, 1, Format.Builder().setSampleMimeType(mimeType).build(), 0, null, 0, null, null),
        LongArray(0), IntArray(0), 0, LongArray(0), IntArray(0), IntArray(0), false, 0, 0,
    )

    @Test
    fun libraryHelpersGiveTheirResults() {
        val extracted = TextUtils.toExtractedText(TextFieldValue("ab", TextRange(2, 1)))
        assertEquals(1 to 2, extracted.selectionStart to extracted.selectionEnd)
        assertEquals(2.0, TextUtils.computeSizeMultiplier(10, 20, 20, 80, Scale.FIT), 0.0)
        assertEquals("a, null, 1", TextUtils.joinToString(listOf("a", null, 1), ", "))
        assertEquals("image/heif", TextUtils.getContainerMimeType(arrayListOf(track("image/heic"))))
        assertEquals("audio/mp4", TextUtils.getContainerMimeType(arrayListOf(track("image/avif"), track("audio/mp4a-latm"))))
        val list = mutableListOf<Any?>(0, 1, 2, 3, 4, 5)
        with(TextUtils) { list.removeMatching(Predicate<Any?> { it == 5 }, 1, 3) }
        assertEquals(listOf<Any?>(0, 3, 4), list)
        assertEquals("Ellipsis", TextUtils.overflowName(2))
        assertSame(3, TextUtils.lastElement(setOf(1, 2, 3)))
    }
}
