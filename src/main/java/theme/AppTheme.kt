package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme around a screen's content. The app's colour scheme is app.ui.theme.AppTheme's
 * ThemedContent; until that is in the build this applies Material's default theme.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
