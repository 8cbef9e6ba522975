/*
 * Calls two content decorations directly with currentComposer inside hosted composition. Each
 * wraps a lambda that reads composition locals through Composer.consume, which is why the file
 * opts into InternalComposeApi. ColoredContentComposable must provide its colour as
 * LocalContentColor. StyledContent must provide its colour and merge its TextStyle into the
 * surrounding LocalTextStyle.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.sp
import app.testing.hostContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentDecorationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun decorationsProvideColourAndMergedStyle() {
        val seen = mutableListOf<Any?>()
        hostContent {
            // Colours go in as the packed Color.value converted to Long, and seen[0] must read
            // Color.Red back from it.
            ColoredContentComposable(Color.Red.value.toLong(), { c, _ -> seen += c.consume(LocalContentColor) }, 0)
                .invoke(currentComposer, 0)
            CompositionLocalProvider(LocalTextStyle provides TextStyle(fontSize = 16.sp)) {
                StyledContent(Color.Blue.value.toLong(), TextStyle(fontWeight = FontWeight.Bold), { c, _ ->
                    seen += c.consume(LocalContentColor)
                    seen += c.consume(LocalTextStyle)
                }, currentComposer, 0)
            }
        }
        // seen is filled during composition, so it is read only after the rule reports idle.
        rule.waitForIdle()
        assertEquals(Color.Red, seen[0])
        assertEquals(Color.Blue, seen[1])
        assertEquals(FontWeight.Bold, (seen[2] as TextStyle).fontWeight)
        // The 16 sp size comes from the outer provider and the bold weight from StyledContent, so
        // finding both shows a merge rather than a replacement.
        assertEquals(16.sp, (seen[2] as TextStyle).fontSize)
    }
}
