package start

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import testing.AppStart

/**
 * The program's start (the README's start command, not a test): starts the stand-in server and
 * points the app's settings at it, launches the launcher activity as the desktop icon does, starts
 * each activity that the running one starts, and then prints what the screen shows and saves it
 * as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    companion object {
        /**
         * One server for the whole class. It is started before the compose rule and the launcher
         * activity, and stopped after them.
         */
        private val server = StandInServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start(0)
            server.pointSettingsHere()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        // Prints each intent before it is launched, from the splash activity to the one that
        // stays.
        AppStart.follow(compose) { println("started: ${it.component?.className} ${it.data ?: ""}") }
        println("server was asked: ${server.requests()}")
        compose.waitForIdle()
        // Int.MAX_VALUE prints the semantics tree to its full depth.
        println(compose.onRoot().printToString(Int.MAX_VALUE))
        // The screenshot waits for the screen to be still; a playing video never is.
        try {
            val shot = compose.onRoot().captureToImage().asAndroidBitmap()
            File("target/screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen saved: target/screen.png")
        } catch (e: Throwable) {
            println("no screenshot: ${e.message?.lineSequence()?.first()}")
        }
    }
}
