package app.compose.callbacks2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

/**
 * Confirm and cancel labels share one colour, so only their text tells them apart.
 */
@Composable
fun RowScope.DialogButtons() {
    Text("确定", color = MaterialTheme.colorScheme.onPrimary)
}
@Composable
fun RowScope.DialogCancelButtons() { Text("取消", color = MaterialTheme.colorScheme.onPrimary) }
