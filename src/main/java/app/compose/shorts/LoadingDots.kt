/*
 * Shows a text followed by an animated trail of dots. An infinite transition loops an integer from
 * 0 toward 4 and restarts, and that integer sets how many dots are appended on each frame.
 */
package app.compose.shorts

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * count is the length in milliseconds of one pass of the animation, not a number of dots. With the
 * default 1000, the label grows from no dots toward four over one second, then snaps back to none.
 */
@Composable
fun LoadingDots(
    text: String,
    modifier: Modifier,
    style: TextStyle = MaterialTheme.typography.bodySmall,
    count: Int = 1000
) {
    // 为加载文本添加动态效果
    // 加载文本的动画状态
    val infiniteTransition = rememberInfiniteTransition(label = "Dots Transition")
    // 动画从 0 到 4，创建线性动画
    val dots by infiniteTransition.animateValue(
        0,
        4,
        Int.VectorConverter,
        infiniteRepeatable(
            animation = tween(count, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "Visible Dots Count"
    )

    // 根据动画状态生成加载文本
    val loadingText = text + ".".repeat(dots)  // 动态添加点
    Text(
        text = loadingText,
        modifier = modifier,
        style = style
    )
}
