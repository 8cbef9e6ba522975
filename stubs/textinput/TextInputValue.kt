package textinput

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stand-in for a disguised name of Compose's TextFieldValue constructor as compiled code calls it,
 * (selection packed as TextRange packs it, text, defaults mask): hands on to TextFieldValue(text, selection).
 */
object TextInputValue {
    @JvmStatic
    fun of(selection: Long, text: String, mask: Int): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
}
