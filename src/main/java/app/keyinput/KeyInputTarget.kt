/*
 * Declares a delegatable node reporting whether key input is enabled and consumed.
 */
package app.keyinput

import androidx.compose.ui.node.DelegatableNode

interface KeyInputTarget : DelegatableNode {
    fun isKeyInputEnabled(): Boolean

    fun isKeyInputConsumed(): Boolean
}
