package S

/** Stand-in for the minified name of material3's ColorScheme. */
typealias E0_2 = androidx.compose.material3.ColorScheme
