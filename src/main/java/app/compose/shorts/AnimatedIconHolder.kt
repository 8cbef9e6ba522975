/*
 * Draws a fixed 36 dp icon from the more_btn drawable, tinted blue. As an extension on
 * AnimatedVisibilityScope, it can only be called inside an animated visibility block.
 */
package app.compose.shorts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldaro.browser.R

@Composable
fun AnimatedVisibilityScope.AnimatedIcon() {
    Icon(
        painter = painterResource(id = R.drawable.more_btn),
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = Color.Blue
    )
}
