/*
 * Supplies the confirm and cancel labels for a dialog's button row, each drawn as plain text in
 * the theme's onPrimary color.
 */
package app.compose.shorts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@Composable
fun RowScope.DialogConfirmButton() {
    Text("确定", color = MaterialTheme.colorScheme.onPrimary)
}
@Composable
fun RowScope.DialogCancelButton() { Text("取消", color = MaterialTheme.colorScheme.onPrimary) }
