package logging

import com.elvishew.xlog.XLog

/** The app's log, through XLog (BrowserApplication configures it; until then XLog's defaults). */
object AppLogger {
    @JvmStatic
    fun d(message: String) = print { XLog.d(message) }

    @JvmStatic
    fun log(message: String) = print { XLog.d(message) }

    @JvmStatic
    fun info(message: String) = print { XLog.i(message) }

    @JvmStatic
    fun warn(message: String) = print { XLog.w(message) }

    @JvmStatic
    fun error(message: String) = print { XLog.e(message) }

    /**
     * Inline, so each call's lambda costs no allocation.
     */
    private inline fun print(line: () -> Unit) {
        try {
            line()
        } catch (e: IllegalStateException) {
            // XLog is not initialised yet
            XLog.init()
            // The retry is outside the try, so a second failure reaches the caller.
            line()
        }
    }
}

/** Debug line, under the name Kotlin callers use. */
fun logDebug(message: String) = AppLogger.d(message)
