/*
 * Checks that ObjectPool, with room for one object, returns null when empty, throws on releasing
 * the same instance twice and refuses one more when full. It also checks that LongKeyIterator
 * walks a LongSparseArray's keys in sorted order.
 */
package app.pool

import android.util.LongSparseArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObjectPoolTest {
    @Test
    fun poolHandsBackReleasedAndRefusesDoubleRelease() {
        val pool = ObjectPool<StringBuilder>(1)
        val first = StringBuilder()
        assertNull(pool.acquire())
        pool.release(first)
        // Releasing an instance already in the pool throws with this message rather than returning
        // false.
        assertEquals("Already in the pool!", runCatching { pool.release(first) }.exceptionOrNull()?.message)
        // A second, different instance is refused with false because the pool's one slot is taken.
        assertFalse(pool.release(StringBuilder()))
        // acquire returns the very instance released, and the pool is then empty again.
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun keyIteratorWalksKeysInOrder() {
        val array = LongSparseArray<Any>().apply { put(30L, "c"); put(10L, "a"); put(20L, "b") }
        // Keys put in as 30, 10, 20 come back as 10, 20, 30, since LongSparseArray keeps its keys
        // sorted.
        assertEquals(listOf(10L, 20L, 30L), LongKeyIterator(array).asSequence().toList())
    }
}
