/*
 * Keeps up to maxSize released instances as a stack. acquire pops the most recent one, or returns
 * null when the pool is empty. release pushes into the next free slot, and returns false and keeps
 * nothing when every slot is full.
 */
package app.pool

open class ObjectPool<T : Any>(maxSize: Int) {
    val items: Array<Any?>

    var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    @Suppress("UNCHECKED_CAST")
    public open fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex] as T
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    public open fun release(instance: T): Boolean {

        // Releasing an instance that is already pooled, compared by identity, throws
        // IllegalStateException before any slot changes.
        check(!items.any { it === instance }) {
            "Already in the pool!"
        }

        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }
}
