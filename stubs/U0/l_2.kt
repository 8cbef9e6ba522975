package U0

import androidx.compose.ui.text.font.FontWeight

/** Stand-in for the minified FontWeight companion: c hands on to FontWeight.Normal. */
object l_2 {
    val c = FontWeight.Normal
}
