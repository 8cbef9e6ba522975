package V

import androidx.compose.runtime.MutableState

/** Stand-in for the minified name of Compose's MutableState, for Kotlin callers (any value type). */
typealias m0_2 = MutableState<*>
