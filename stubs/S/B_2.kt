package S

import androidx.compose.ui.unit.dp

/** Stand-in for material3's private top-app-bar title inset (16.dp less the 4.dp bar padding): b. */
object B_2 {
    val b = 12.dp
}
