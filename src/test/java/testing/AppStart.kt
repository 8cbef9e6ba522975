package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The program's start as the README's start command runs it: the launcher, then each activity that the running one starts. */
object AppStart {
    /** Starts the stand-in server and points the program's settings and API hosts at it. */
    fun serve(server: StandInServer) {
        server.start(0)
        server.pointSettingsHere()
        // Every API host is replaced, so no request leaves for a real host.
        app.browser.home.ApiHosts.hosts.fill(server.baseUrl())
    }

    /**
     * Started as the desktop icon starts it: ACTION_MAIN aimed at the splash activity by class
     * name.
     */
    fun launcher(): Intent = Intent(Intent.ACTION_MAIN).setClassName(ApplicationProvider.getApplicationContext<Application>(), "com.daldaro.browser.SplashActivity")

    /** Lets the main thread's frames and delays run, and the network threads answer, until the running activity starts another. */
    fun nextStarted(compose: ComposeTestRule, millis: Long): Intent? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The deadline is wall-clock time. Each pass moves 100 ms of looper and compose time, then
        // sleeps 50 ms so the network threads can answer.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            // Robolectric hands each started intent out only once, so a later call sees the next
            // one.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        // Null once time runs out: the running activity started nothing and is the one that stays.
        return null
    }

    /** Launches intent and each activity that it hands over to, closing each one that handed over; gives the one that stays. */
    fun follow(compose: ComposeTestRule, intent: Intent = launcher(), started: (Intent) -> Unit = {}): ActivityScenario<Activity> {
        // next must name a component; an intent without one fails the class-name check below.
        var next: Intent = intent
        while (true) {
            started(next)
            val scenario = ActivityScenario.launch<Activity>(next)
            // The launcher goes on once its startup steps are done; the browser stays.
            next = nextStarted(compose, if (next.component!!.className.endsWith("SplashActivity")) 60_000 else 3_000) ?: return scenario
            // An activity that handed over has finished: its window goes.
            scenario.close()
        }
    }
}
