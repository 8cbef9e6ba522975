package app.keyinput

import androidx.compose.ui.node.DelegatableNode as h_2

/**
 * Implementers answer the enabled and consumed queries separately.
 */
interface KeyInputTarget : h_2 {
    fun isKeyInputEnabled(): Boolean

    fun isKeyInputConsumed(): Boolean
}
