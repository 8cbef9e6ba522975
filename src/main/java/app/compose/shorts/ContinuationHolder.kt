package app.compose.shorts

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch blocks that finish a swipe state after an action. */
class ContinuationHolder {
    /** Lets the swipe state settle at its nearest anchor. */
    @OptIn(ExperimentalFoundationApi::class)
    open class LockContinuation(
        private val state: AnchoredDraggableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A velocity of 0 picks the target anchor from the current offset and thresholds
            // rather than from a fling. The call suspends until the settle animation ends.
            state.settle(0f)
        }
    }

    /** The same settle, launched after a group's "more" action. */
    @OptIn(ExperimentalFoundationApi::class)
    class RefreshContinuation(state: AnchoredDraggableState<*>, completion: Continuation<*>?) :
        LockContinuation(state, completion)

    /** The same settle, launched after an item action. */
    @OptIn(ExperimentalFoundationApi::class)
    class ItemContinuation(state: AnchoredDraggableState<*>, completion: Continuation<*>?) :
        LockContinuation(state, completion)
}
