/*
 * Draws the retry label in 14 sp text using the theme's onSurfaceVariant color, the same color
 * RetryView gives its button border.
 */
package app.compose.shorts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.RetryButton() {
    val size = 14.sp
    Text(
        text = "重试",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = size
    )
}
