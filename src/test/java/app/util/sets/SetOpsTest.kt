/*
 * Checks that SetOps helpers keep insertion order, with repeats left where they first appeared.
 */
package app.util.sets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SetOpsTest {
    @Test
    fun setHelpersKeepOrder() {
        assertEquals(listOf("b", "a", "c"), SetOps.plusElement(linkedSetOf("b", "a"), "c").toList())
        assertEquals(listOf("b", "a"), SetOps.plusElement(linkedSetOf("b", "a"), "b").toList())
        assertEquals(listOf("y", "x", "z"), SetOps.setOf("y", "x", "y", "z").toList())
        assertEquals(setOf("one"), SetOps.setOf("one"))
        // With no arguments, setOf returns the EmptySet.INSTANCE singleton itself.
        assertSame(EmptySet.INSTANCE, SetOps.setOf())
    }
}
