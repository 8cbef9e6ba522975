package app.compose.shorts

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A block for launch in the form the compiled callers construct it (arguments, then a completion
 * they pass as null): the coroutine runs [body].
 */
abstract class LaunchBlock(private val body: suspend () -> Unit) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The body runs directly on the calling thread up to its first suspension. It then returns
     * COROUTINE_SUSPENDED, or body's result if it finishes first, and launch's coroutine is the
     * completion resumed afterwards.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(completion)
}

/** Double tap at [event] (a boxed Offset): the heart at that point with a tilt, hidden after 400 ms. */
class DoubleTapCoroutine(event: Any, state: MutableState<Triple<Offset, Boolean, Float>>, completion: Continuation<*>?) :
    LaunchBlock({ JitterAnimation(event as Offset, state) })

/** Scrolls the pager on to the next page. */
class PagerScrollCoroutine(pagerState: PagerState, completion: Continuation<*>?) :
    LaunchBlock({ PagerScrollEffect(pagerState) })

/** After a player error: scrolls the pager on to the next page. */
class PlayerErrorCoroutine(pagerState: PagerState, completion: Continuation<*>?) :
    LaunchBlock({ PagerScrollEffect(pagerState) })
