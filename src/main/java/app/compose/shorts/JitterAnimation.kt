package app.compose.shorts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Starts a short jitter at [origin] with a random angle between -10 and 10,
 * then marks the jitter as finished after 400 ms.
 *
 * @param origin The position of the gesture input from the user
 * @param offsetState State to update with the jitter
 */
suspend fun JitterAnimation(
    origin: Offset,
    offsetState: MutableState<Triple<Offset, Boolean, Float>>
) {
    // The range is inclusive at both ends, giving 21 possible integer angles including 0.
    val jitterRange = -10..10
    val jitterY = jitterRange.random(Random)

    // Apply temporary jitter
    offsetState.value = Triple(
        first = origin,
        second = true,
        third = jitterY.toFloat()
    )

    // Let jitter show briefly
    delay(400L)

    // Clear the active flag, keeping origin and angle
    offsetState.value = Triple(origin, false, jitterY.toFloat())
}
