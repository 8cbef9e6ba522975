package text.segment

/**
 * Equivalent of API 34's [SegmentFinder].
 */
interface BoundaryProvider {
    /** @see SegmentFinder.previousStartBoundary */
    fun previousStartBoundary(offset: Int): Int
    /** @see SegmentFinder.nextEndBoundary */
    fun nextEndBoundary(offset: Int): Int
    /** @see SegmentFinder.previousEndBoundary */
    fun previousEndBoundary(offset: Int): Int
    /** @see SegmentFinder.nextStartBoundary */
    fun nextStartBoundary(offset: Int): Int
}
