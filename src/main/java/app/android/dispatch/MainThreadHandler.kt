/*
 * Creates a main-looper Handler, wrapped in ViewHolderWrapper, once when the object is first used.
 * runCatching keeps any reflection failure, so mainHandler is then null instead of initialization
 * throwing.
 */
package app.android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
  @Volatile private var choreographer: Choreographer? = null

  private val mainHandlerResult = runCatching {
    ViewHolderWrapper(Looper.getMainLooper().createMainHandler())
  }

  private val mainHandler = mainHandlerResult.getOrNull()

  @JvmStatic
  fun Looper.createMainHandler(): Handler {
    // On API 28 and later the static Handler.createAsync is called reflectively. Older versions
    // try the three-argument constructor with async set to true, and fall back to a plain Handler
    // when that constructor is absent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
      method.invoke(null, this)
    } else {
      try {
        val constructor = Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.java,
        )
        constructor.newInstance(this, null, true)
      } catch (e: NoSuchMethodException) {
        Handler(this)
      }
    } as Handler
  }
}
