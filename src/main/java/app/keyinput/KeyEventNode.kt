/*
 * Adapts Android key events to optional Compose callbacks: each call wraps the event in a Compose
 * KeyEvent and returns the callback's result, or false when no callback is set.
 */
package app.keyinput

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

class KeyEventNode : Modifier.Node(), KeyEventModifier {
    var onKeyEventCallback: ((ComposeKeyEvent) -> Boolean)? = null
    var onPreviewKeyEventCallback: ((ComposeKeyEvent) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean =
        onKeyEventCallback?.invoke(ComposeKeyEvent(event)) ?: false

    override fun onPreviewKeyEvent(event: KeyEvent): Boolean =
        onPreviewKeyEventCallback?.invoke(ComposeKeyEvent(event)) ?: false
}
