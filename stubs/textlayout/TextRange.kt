package textlayout

/** Stand-in for Compose's TextRange min/max as compiled code calls them. */
object TextRange {
    @JvmStatic
    fun min(range: androidx.compose.ui.text.TextRange): Int = range.min

    @JvmStatic
    fun max(range: androidx.compose.ui.text.TextRange): Int = range.max
}
