package app.compose.shorts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.daldaro.browser.R

/**
 * Renders an icon that changes tint and applies a rotation
 * in response to a jitter interaction.
 *
 * @property iconSize Size of the icon
 * @property jitterState Tuple controlling:
 *   - `.first`: origin [Offset] of the jitter
 *   - `.second`: true if the jitter is active
 *   - `.third`: rotation in degrees to apply to the icon
 */
class AnimatedIconContent(
    private val iconSize: Dp,
    private val jitterState: MutableState<Triple<Offset, Boolean, Float>>,
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be invoked inside an
     * AnimatedVisibility content block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val icon = painterResource(R.drawable.ali_like)

        // Accent color while jittering, else translucent white
        val tint = if (jitterState.value.second) {
            // Accent tint applies only while the active flag is true; JitterAnimation clears it
            // after 400 ms, reverting to white.
            Color(0xFFFE2C55)
        } else {
            Color.White.copy(alpha = .8f)
        }

        // Base modifier sized by icon size
        val baseModifier = Modifier.size(iconSize)

        // Apply jitter rotation when present
        val rotation = jitterState.value.third
        // Rotation is kept after the jitter ends because JitterAnimation preserves the angle; a
        // drawn angle of 0 skips the graphics layer entirely.
        val finalModifier = if (rotation != 0f) {
            baseModifier.graphicsLayer(rotationZ = rotation)
        } else baseModifier

        // Final icon renderer
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = finalModifier,
            tint = tint
        )
    }
}
