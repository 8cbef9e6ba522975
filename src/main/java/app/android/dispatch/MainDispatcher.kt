package app.android.dispatch

import b7.E_2
import b7.G_2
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
   * Timeouts are always delegated to `G_2.a`, not scheduled on this dispatcher.
   */
  override fun invokeOnTimeout(
    timeMillis: Long,
    block: Runnable,
    context: CoroutineContext,
  ): DisposableHandle = G_2.a.invokeOnTimeout(timeMillis, block, context)

  override fun toString(): String =
  when {
    this === Dispatchers.Main -> "Dispatchers.Main"
    // Reading `immediate` may throw `UnsupportedOperationException`. That case counts as no match,
    // so the name falls through to class name plus `E_2.j`.
    this === try {
      Dispatchers.Main.immediate
    } catch (e: UnsupportedOperationException) {
      null
    } -> "Dispatchers.Main.immediate"
    else -> javaClass.simpleName + '@' + E_2.j(this)
  }
}
