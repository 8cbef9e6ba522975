package textinput

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Bridge to Compose's TextFieldValue(text, selection) constructor for Java callers, which cannot call
 * it (a TextRange parameter makes it synthetic): create(selection, text, mask) hands on to it with
 * selection packed as TextRange packs it (start in the high half); the mask only says which
 * arguments were left at their defaults.
 */
object TextFieldValues {
    /**
     * Mask ignored, unlike the $default constructor.
     */
    @JvmStatic
    fun create(selection: Long, text: String, mask: Int): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
}
