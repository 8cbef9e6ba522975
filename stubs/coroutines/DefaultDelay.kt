@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.resume

/**
 * Stand-in for kotlinx.coroutines' internal DefaultDelay: [delay] is a Delay whose timeouts are those
 * of Delay's own default, which is the library's default delay.
 */
object DefaultDelay {
    @JvmField
    val delay: Delay = object : Delay {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val handle = invokeOnTimeout(timeMillis, { continuation.resume(Unit) }, continuation.context)
            continuation.invokeOnCancellation { handle.dispose() }
        }
    }
}
