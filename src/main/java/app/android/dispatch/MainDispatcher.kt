package app.android.dispatch

import coroutines.DebugStrings
import coroutines.DefaultDelay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
abstract class MainDispatcher : CoroutineDispatcher(), Delay {
  abstract val immediate: MainDispatcher

  /**
   * Timeouts are always delegated to `DefaultDelay.delay`, not scheduled on this dispatcher.
   */
  override fun invokeOnTimeout(
    timeMillis: Long,
    block: Runnable,
    context: CoroutineContext,
  ): DisposableHandle = DefaultDelay.delay.invokeOnTimeout(timeMillis, block, context)

  override fun toString(): String =
  when {
    this === Dispatchers.Main -> "Dispatchers.Main"
    // Reading `immediate` may throw `UnsupportedOperationException`. That case counts as no match,
    // so the name falls through to class name plus `DebugStrings.hexAddress`.
    this === try {
      Dispatchers.Main.immediate
    } catch (e: UnsupportedOperationException) {
      null
    } -> "Dispatchers.Main.immediate"
    else -> javaClass.simpleName + '@' + DebugStrings.hexAddress(this)
  }
}
