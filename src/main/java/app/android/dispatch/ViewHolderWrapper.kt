/*
 * Coroutine dispatcher that runs blocks on a Handler's looper, with an immediate variant that runs
 * them in place when already on that looper. Delays go through postDelayed and are withdrawn when
 * cancelled.
 */
@file:OptIn(ExperimentalCoroutinesApi::class)

package app.android.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Main dispatcher that runs blocks on [handler]'s looper; [immediate] runs them in place when
 * already on that looper.
 */
class ViewHolderWrapper(
  val handler: Handler,
  private val invokeImmediately: Boolean = false,
) : MainDispatcher() {
  /**
   * Lazy, so the immediate copy is built once, on first use, and shares the same handler; an
   * instance that is already immediate returns itself.
   */
  override val immediate: ViewHolderWrapper by lazy {
    if (invokeImmediately) this else ViewHolderWrapper(handler, true)
  }

  /**
   * A non-immediate dispatcher always posts; an immediate one posts only when the current thread's
   * looper is not the handler's, including threads with no looper at all.
   */
  override fun isDispatchNeeded(context: CoroutineContext): Boolean =
    !invokeImmediately || Looper.myLooper() != handler.looper

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    handler.post(block)
  }

  override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
    val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
    handler.postDelayed(resume, timeMillis)
    // Removing the runnable on cancellation keeps a cancelled delay from resuming its continuation
    // later.
    continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
  }
}
