/*
 * Lets any BoundaryProvider be handed to API 34 text APIs that expect a platform SegmentFinder.
 */
package text.segment

import android.text.SegmentFinder
import androidx.annotation.RequiresApi

/**
 * Implements SegmentFinder in terms of our own BoundaryProvider interface.
 * SegmentFinder is API 34+.
 */
@RequiresApi(34)
internal class SegmentFinderAdapter(private val boundaryProvider: BoundaryProvider) :
    SegmentFinder() {
    /**
     * Each override passes the offset through unchanged and returns the provider's answer as-is,
     * so the provider alone decides ranges and end-of-text results.
     */
    override fun previousStartBoundary(offset: Int) =
        boundaryProvider.previousStartBoundary(offset)
    override fun nextEndBoundary(offset: Int) =
        boundaryProvider.nextEndBoundary(offset)
    override fun previousEndBoundary(offset: Int) =
        boundaryProvider.previousEndBoundary(offset)
    override fun nextStartBoundary(offset: Int) =
        boundaryProvider.nextStartBoundary(offset)
}
