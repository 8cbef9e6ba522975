/*
 * Uses TopAppBarLayout as the measure policy for three fixed-size boxes found by layoutId. It
 * checks where they land in a bar 300 dp wide and capped at 64 dp tall.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import app.testing.hostContent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopAppBarLayoutTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun centredTitleShiftsLeftOfTheActionIcons() {
        hostContent {
            Layout(
                content = {
                    Box(Modifier.layoutId("navigationIcon").testTag("nav").size(48.dp))
                    Box(Modifier.layoutId("title").testTag("title").size(120.dp, 20.dp))
                    Box(Modifier.layoutId("actionIcons").testTag("actions").size(96.dp, 40.dp))
                },
                modifier = Modifier.width(300.dp).heightIn(max = 64.dp),
                measurePolicy = TopAppBarLayout({ 0f }, Arrangement.Center, Arrangement.Center),
            )
        }
        // Each box is centred vertically in the 64 dp bar: the 48 dp icon sits at the left edge,
        // (64 - 48) / 2 = 8 dp down.
        rule.onNodeWithTag("nav").assertLeftPositionInRootIsEqualTo(0.dp).assertTopPositionInRootIsEqualTo(8.dp)
        // Centred in the full 300 dp, the title would span 90 to 210 dp, past the actions' left
        // edge at 204. It therefore moves left to 204 - 120 = 84 dp, and sits (64 - 20) / 2 = 22
        // dp down.
        rule.onNodeWithTag("title").assertLeftPositionInRootIsEqualTo(84.dp).assertTopPositionInRootIsEqualTo(22.dp)
        // The actions sit flush right at 300 - 96 = 204 dp, (64 - 40) / 2 = 12 dp down.
        rule.onNodeWithTag("actions").assertLeftPositionInRootIsEqualTo(204.dp).assertTopPositionInRootIsEqualTo(12.dp)
    }
}
