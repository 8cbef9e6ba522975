/*
 * Checks that KeyEventNode's onKeyEvent returns whatever onKeyEventCallback returns for the
 * event's key. onPreviewKeyEvent, with no callback set for it, returns false even for a key the
 * other callback accepts.
 */
package app.keyinput

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyEventNodeTest {
    @Test
    fun callbacksSeeTheKeyAndUnsetOnesAnswerFalse() {
        val node = KeyEventNode()
        node.onKeyEventCallback = { it.key == Key.A }
        // KEYCODE_A reads as Key.A, so the callback answers true; KEYCODE_B answers false.
        assertTrue(node.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertFalse(node.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)))
        assertFalse(node.onPreviewKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
    }
}
