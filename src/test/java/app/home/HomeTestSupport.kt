package app.home

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.ApiClient
import app.config.BrowserConfig
import com.daldaro.browser.base.database.KVDatabase
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The stand-in server for a home test, one fixed answer replaced if given; fresh client and stores. */
fun homeServer(fixedPath: String? = null, fixedAnswer: String? = null): StandInServer {
    // Read relative to the working directory the tests run from.
    var data = File("stubs/server/data.json")
    if (fixedPath != null) {
        // With a fixed path, a copy gets that one answer replaced and goes to a temp file, so the
        // shared data file is never changed.
        val json = JsonParser.parseString(data.readText()).asJsonObject
        json.getAsJsonObject("fixed").add(fixedPath, JsonParser.parseString(fixedAnswer))
        data = File.createTempFile("data", ".json").apply { writeText(json.toString()); deleteOnExit() }
    }
    // Both singletons are dropped so the next getInstance builds new ones pointed at this server.
    ApiClient.INSTANCE = null
    KVDatabase.INSTANCE = null
    MMKV.initialize(ApplicationProvider.getApplicationContext())
    // Port 0 takes a free port; settings point here before returning, so anything built afterwards
    // uses this server.
    return StandInServer(data, BrowserConfig.CIPHER_KEY).also { it.start(0); it.pointSettingsHere() }
}

/** Runs the main looper until the condition holds (10 s at most). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Fails the test instead of looping forever.
        assertTrue("timed out", System.currentTimeMillis() < end)
        // Runs main-thread work that is already posted; background threads move on during the
        // sleep.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * File level, so it holds the hosts of every test in the JVM until closeShown runs.
 */
private val shown = mutableListOf<androidx.test.core.app.ActivityScenario<*>>()

/** ComposeHost.show, remembered so that [closeShown] ends it: a composition left running keeps later tests from getting idle. */
fun show(content: @androidx.compose.runtime.Composable () -> Unit) = testing.ComposeHost.show(content).also { shown += it }

fun closeShown() {
    shown.forEach { it.close() }
    // Cleared so a second call closes nothing twice.
    shown.clear()
}
