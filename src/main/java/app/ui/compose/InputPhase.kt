package app.ui.compose

/** The phases a text field's label and placeholder animate between. */
enum class InputPhase {
    /**
     * Only the unfocused phases depend on whether the field holds text.
     */
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
