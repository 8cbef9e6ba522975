/*
 * Works as a coroutine exception handler that forwards exceptions to the thread's
 * uncaught-exception pre-handler, caching the reflective getter in a volatile field that every
 * call shares.
 */
package app.android.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

// On API 26-27 hands the exception to Thread's uncaught-exception pre-handler, looked up once by reflection.
class UncaughtExceptionPreHandler
  : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  // Holding this means the lookup has not run yet. Afterwards the field holds the found Method, or
  // null when the lookup failed, so a failed lookup is never retried.
  @Volatile private var _preHandler: Any? = this

  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      var preHandler = _preHandler
      if (preHandler !== this) {
        preHandler as Method?
      } else {
        preHandler =
          try {
            val getter = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static getter is accepted, because it is invoked below with a null
            // receiver.
            if (Modifier.isPublic(getter.modifiers) && Modifier.isStatic(getter.modifiers)) {
              getter
            } else null
          } catch (e: Throwable) {
            null
          }
        _preHandler = preHandler
      }
      // If the getter returns null or anything that is not an UncaughtExceptionHandler, no handler
      // is called and the exception goes no further.
      val handler = if (preHandler != null) preHandler.invoke(null) else null
      (handler as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
    }
  }
}
