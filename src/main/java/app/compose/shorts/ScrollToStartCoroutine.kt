package app.compose.shorts

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list back to its start (app.web.UrlCallbackTask launches it on a click). */
class ScrollToStartCoroutine(private val state: ScrollableState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolling by the most negative finite float goes back as far as the state allows in one
        // call.
        state.scrollBy(-Float.MAX_VALUE)
    }
}
