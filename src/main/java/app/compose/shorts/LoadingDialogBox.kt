/*
 * Draws a fixed 130 dp square loading card: a rounded surface at 60 % black holding a spinner and
 * a message. The two are laid out in a row for Horizontal and in a column for any other direction.
 */
package app.compose.shorts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldaro.browser.components.LoadingDialogDirection

@Composable
fun LoadingDialogBox(
    direction: LoadingDialogDirection,
    message: String
) {
    // Both indicators fill their parent, so this size sets the card's size whatever the length of
    // the message.
    Box(
        modifier = Modifier.size(130.dp)
    ) {
        // 外层容器 - 半透明背景
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.Black.copy( 0.6f),
            contentColor = Color.White.copy(0.7f),
        ) {
            // 内容容器
            if (direction == LoadingDialogDirection.Horizontal) {
                HorizontalLoadingIndicator(message = message)
            } else {
                VerticalLoadingIndicator(message = message)
            }
        }
    }
}
