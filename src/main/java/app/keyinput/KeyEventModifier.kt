package app.keyinput

import G0.h_2

import android.view.KeyEvent

/**
 * KeyEventNode implements this and answers false when a callback is unset.
 */
interface KeyEventModifier : h_2 {
    fun onKeyEvent(event: KeyEvent): Boolean
    fun onPreviewKeyEvent(event: KeyEvent): Boolean
}
