package o0

import androidx.compose.ui.graphics.Color

/** Stand-in for minified Color.Companion constants: e hands on to Color.Gray, h to Color.DarkGray. */
object v_2 {
    val e: Color = Color.Gray
    val h: Color = Color.DarkGray
}
