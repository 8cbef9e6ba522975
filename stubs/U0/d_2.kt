package U0

import androidx.compose.ui.text.font.FontFamily

/** Stand-in for the minified FontFamily companion: a hands on to FontFamily.Default. */
object d_2 {
    val a = FontFamily.Default
}
