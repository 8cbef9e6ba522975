/*
 * Supplies the four icons of the web screen's bottom-sheet buttons as RowScope composable lambdas
 * that a button can take as its content.
 */
package app.web

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icons of the bottom sheet's buttons. */
object WebBottomBarContent {
    /**
     * Each lambda is built once in the object, so every recomposition reuses the same instance,
     * and its content description is the label screen readers announce.
     */
    val back: @Composable RowScope.() -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = "后退") }
    val forward: @Composable RowScope.() -> Unit = { Icon(Icons.Default.ArrowForward, contentDescription = "前进") }
    val refresh: @Composable RowScope.() -> Unit = { Icon(Icons.Default.Refresh, contentDescription = "刷新") }
    val more: @Composable RowScope.() -> Unit = { Icon(Icons.Default.MoreVert, contentDescription = "更多") }
}
