/*
 * Declares a delegatable Compose node that handles Android key events, with a separate preview
 * hook.
 */
package app.keyinput

import androidx.compose.ui.node.DelegatableNode

import android.view.KeyEvent

interface KeyEventModifier : DelegatableNode {
    fun onKeyEvent(event: KeyEvent): Boolean
    fun onPreviewKeyEvent(event: KeyEvent): Boolean
}
