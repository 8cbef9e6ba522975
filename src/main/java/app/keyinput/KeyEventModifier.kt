package app.keyinput

import androidx.compose.ui.node.DelegatableNode as h_2

import android.view.KeyEvent

/**
 * KeyEventNode implements this and answers false when a callback is unset.
 */
interface KeyEventModifier : h_2 {
    fun onKeyEvent(event: KeyEvent): Boolean
    fun onPreviewKeyEvent(event: KeyEvent): Boolean
}
