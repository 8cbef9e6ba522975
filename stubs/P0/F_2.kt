package P0

/** Stand-in for the minified name of Compose's TextStyle. */
typealias F_2 = androidx.compose.ui.text.TextStyle
