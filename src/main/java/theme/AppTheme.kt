package theme

import androidx.compose.runtime.Composable

/** The app's theme around a screen's content: app.ui.theme.AppTheme's ThemedContent. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // This is only a pass-through, so theme changes belong in ThemedContent.
    app.ui.theme.AppTheme.ThemedContent(content = content)
}
