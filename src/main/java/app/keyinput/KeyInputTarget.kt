package app.keyinput

import G0.h_2

/**
 * Implementers answer the enabled and consumed queries separately.
 */
interface KeyInputTarget : h_2 {
    fun isKeyInputEnabled(): Boolean

    fun isKeyInputConsumed(): Boolean
}
