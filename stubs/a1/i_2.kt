package a1

import androidx.compose.ui.text.style.TextDecoration

/** Stand-in for minified TextDecoration companion constants: d hands on to TextDecoration.LineThrough. */
object i_2 {
    val d: TextDecoration = TextDecoration.LineThrough
}
