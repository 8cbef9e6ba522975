package app.update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler

/**
 * The new-version dialog while show is set: title, release notes, "更新" to open the download url
 * and "关闭"; closing (the button or outside) asks onDismiss.
 */
@Composable
fun UpdateDialog(show: Boolean, title: String, content: String, url: String, onDismiss: () -> Unit) {
    // Returns before composing anything, so a hidden dialog keeps no state.
    if (!show) return
    val uriHandler = LocalUriHandler.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(content) },
        confirmButton = { TextButton(onClick = { uriHandler.openUri(url) }) { Text("更新") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("关闭") } }
    )
}
