package boundary

import text.segment.BoundaryProvider

/**
 * Stand-in for Compose ui-text's internal grapheme-cluster segment finder base, which outside code
 * cannot reach: a subclass gives the cluster boundary after and before an offset (-1 when there is
 * none), and the four segment queries follow from them. Clusters touch each other, so every
 * boundary but the text start ends a cluster and every boundary but the text end starts one.
 * The int constructor argument is unused.
 */
abstract class BoundaryFinder(@Suppress("UNUSED_PARAMETER") unused: Int) : BoundaryProvider {
    abstract fun next(offset: Int): Int

    abstract fun previous(offset: Int): Int

    override fun previousStartBoundary(offset: Int): Int = previous(offset)

    override fun nextEndBoundary(offset: Int): Int = next(offset)

    override fun previousEndBoundary(offset: Int): Int {
        val boundary = previous(offset)
        return if (boundary <= 0) -1 else boundary
    }

    override fun nextStartBoundary(offset: Int): Int {
        val boundary = next(offset)
        return if (boundary == -1 || next(boundary) == -1) -1 else boundary
    }
}
