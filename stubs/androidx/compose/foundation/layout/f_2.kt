package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the minified name of androidx.compose.foundation.layout.SizeKt: b is fillMaxHeight(),
 * the property c is fillMaxSize(), and c(modifier, height) is modifier.height(height.dp).
 */
object f_2 {
    val b: Modifier = Modifier.fillMaxHeight()
    val c: Modifier = Modifier.fillMaxSize()

    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
