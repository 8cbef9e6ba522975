/*
 * Iterates the keys of a LongSparseArray in ascending order by index, rereading size() on every
 * hasNext call.
 */
package app.pool

import android.util.LongSparseArray

class LongKeyIterator(
    val sparseArray: LongSparseArray<Any>,
) : LongIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return index < sparseArray.size()
    }

    override fun nextLong(): Long {
        return sparseArray.keyAt(index++)
    }
}
