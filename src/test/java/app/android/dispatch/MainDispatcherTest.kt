/*
 * Checks under Robolectric that ViewHolderWrapper, wrapped around a main-looper Handler, starts a
 * coroutine on that looper and resumes it after a delay only once the looper's clock passes the
 * delay. It also checks that its invokeOnTimeout fires a block.
 */
package app.android.dispatch

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainDispatcherTest {
    @Test
    fun handlerDispatcherRunsAndDelaysOnItsLooper() {
        // createMainHandler is an extension on Looper from MainThreadHandler, so it is called
        // inside with().
        val handler = with(MainThreadHandler) { Looper.getMainLooper().createMainHandler() }
        assertSame(Looper.getMainLooper(), handler.looper)
        val dispatcher = ViewHolderWrapper(handler)
        val steps = mutableListOf<String>()
        CoroutineScope(dispatcher).launch { steps += "start"; delay(500); steps += "end" }
        // Robolectric's main looper is paused, so only work that is due runs when it is idled.
        // After 100 ms the body has started and sits in its 500 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("start"), steps)
        // This brings the clock to 600 ms, past the delay, so the rest of the body runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("start", "end"), steps)
        assertTrue(dispatcher.toString().startsWith("ViewHolderWrapper@"))
    }

    @Test
    fun timeoutsRunOnTheDefaultDelay() {
        val fired = CountDownLatch(1)
        // The latch is awaited without idling the main looper, so the block has to fire somewhere
        // other than that looper for the await to succeed within 5 seconds.
        ViewHolderWrapper(android.os.Handler(Looper.getMainLooper())).invokeOnTimeout(10, { fired.countDown() }, kotlin.coroutines.EmptyCoroutineContext)
        assertTrue(fired.await(5, TimeUnit.SECONDS))
    }
}
