package S

/** Stand-in for the minified name of material3's Typography. */
typealias N3_2 = androidx.compose.material3.Typography
