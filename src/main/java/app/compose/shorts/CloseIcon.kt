/*
 * Holds a composable lambda that draws the sharp close icon in light gray, with an empty content
 * description.
 */
package app.compose.shorts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val CloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Sharp.Close,
        contentDescription = "",
        tint = Color.LightGray
    )
}
