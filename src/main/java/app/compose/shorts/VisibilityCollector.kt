package app.compose.shorts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Shows the visual indicator once a jitter is active at a known position.
 *
 * If the origin is specified and the jitter is currently active, the visual
 * flag is set to `true`.
 *
 * @param jitter Tuple representing the jitter:
 *   - `.first` = origin [Offset]
 *   - `.second` = `Boolean` flag indicating whether the jitter is active
 * @param visibleState MutableState holding the show/hide visual state
 */
suspend fun VisibilityCollector(
    jitter: Triple<Offset, Boolean, Float>,
    visibleState: MutableState<Boolean>,
) {
    // Offset.Unspecified means no jitter origin has been recorded yet.
    val origin = jitter.first
    val shouldShow = origin != Offset.Unspecified && jitter.second

    // Only ever sets the flag to true; hiding must be done by other code, so an inactive jitter
    // leaves the current visibility unchanged.
    if (shouldShow) {
        visibleState.value = shouldShow
    }
}
