@file:JvmName("TextFieldValueFactory")

package V0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stand-in for TextFieldValue's constructor (`new V0.H_2(selection, text, mask)`), which Java cannot
 * call: create hands on to TextFieldValue(text, selection), selection being TextRange's packed long
 * (start in the high half); the mask only says which arguments were left at their defaults.
 */
fun create(selection: Long, text: String, mask: Int): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
