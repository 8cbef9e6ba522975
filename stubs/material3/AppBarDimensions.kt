package material3

import androidx.compose.ui.unit.dp

/** Stand-in for material3's private TopAppBarTitleInset (16.dp less the 4.dp bar padding), which outside code cannot read. */
object AppBarDimensions {
    val TopAppBarTitleInset = 12.dp
}
