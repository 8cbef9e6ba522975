package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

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
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(app, "com.daldaro.browser.SplashActivity")
        while (intent != null) {
            println("started: ${intent.component?.className} ${intent.data ?: ""}")
            val scenario = ActivityScenario.launch<Activity>(intent)
            // The launcher goes on once its startup steps are done; the browser stays.
            val end = System.currentTimeMillis() + if (intent.component?.className!!.endsWith("SplashActivity")) 60_000 else 3_000
            intent = null
            while (intent == null && System.currentTimeMillis() < end) {
                // Lets the main thread's frames and delays run, and the network threads answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.mainClock.advanceTimeBy(100)
                intent = shadowOf(app).nextStartedActivity
                if (intent == null) Thread.sleep(50)
            }
            // An activity that handed over has finished: its window goes.
            if (intent != null) scenario.close()
        }
        println("server was asked: ${server.requests()}")
        compose.waitForIdle()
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
