/*
 * Static helpers over collection, pager, layout, coroutine and shape internals. Each works on its
 * own, except isAlignedToEdge, which reads computeScrollRatio. initCapacity and indexOfKey share
 * an ArraySet's parallel hashes and array, which indexOfKey expects sorted by hash with equal
 * hashes next to each other. applyOffsetModifier works through the Composer it is given: it opens
 * a replace group and remembers a value there.
 */
package app.render

// Bodies that were merged into ComposeHelper and that cannot come into the build yet:
// (showSaveDialog came back into ComposeHelper with the web screen); these reach
// members outside code cannot use (androidx.collection ArraySet storage, PagerState.upDownDifference,
// kotlinx.coroutines Segment, foundation-layout RowColumnParentData, the lazy-layout beyond-bounds
// modifier) or Material Components, which the build does not have.

import collection.ArraySet
import concurrent.Segment
import concurrent.SegmentMarkers
import core.ViewCompat
import geometry.Offset
import gestures.Orientation
import helpers.ContainerHelpers
import layout.Measurable
import modifier.Modifier
import pager.PagerState
import rowcolumn.RowColumnParentData
import shape.CutCornerTreatment
import shape.MaterialShapeDrawable
import shape.RoundedCornerTreatment
import treatment.CornerTreatment
import unit.LayoutDirection

class ComposeHelperLibraryBodies {
    companion object {
        @JvmStatic
        fun initCapacity(set: ArraySet, n: Int) {
            // Both arrays are replaced with fresh ones of length n, so any stored entries are
            // dropped, and size is left as it is.
            set.hashes = IntArray(n)
            set.array = arrayOfNulls<Any>(n)
        }

        // 0 and unknown families are rounded, 1 is cut
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        @JvmStatic
        fun computeScrollRatio(state: PagerState): Float {
            // Takes the upDownDifference component along the pager's axis: x for horizontal and y
            // for any other orientation. isAlignedToEdge reads its sign.
            return if (state.layoutInfo.orientation == Orientation.Horizontal) Offset.getX(state.upDownDifference)
            else Offset.getY(state.upDownDifference)
        }

        @JvmStatic
        fun Measurable.asAnimatedValue(): RowColumnParentData? {
            val value = parentData
            // Any other parentData, including null, gives null rather than a cast failure.
            return if (value is RowColumnParentData) value else null
        }

        @JvmStatic
        fun requireSegment(x: Any?): Segment? {
            // CLOSED is matched by identity. Any other value is cast, so null comes back as null
            // and a non-Segment value throws ClassCastException.
            if (x === SegmentMarkers.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return (x as Segment?)
        }

        /**
         * A null receiver gives 0f, so missing parent data counts as zero weight.
         */
        @JvmStatic
        fun RowColumnParentData?.getValueOrZero(): Float = this?.weight ?: 0f

        @JvmStatic
        fun indexOfKey(set: ArraySet, key: Any?, hash: Int): Int {
            val size = set.size
            // An empty set answers -1, which is ~0 (insertion point 0), before hashes is read.
            if (size == 0) return -1

            //binarySearch
            val i = try {
                val hashes = set.hashes
                val index = ContainerHelpers.binarySearch(set.size, hash, hashes)
                index
            } catch (e: IndexOutOfBoundsException) {
                // An out-of-range index here means size and hashes disagree, and that is reported
                // as a concurrent modification.
                throw ConcurrentModificationException()
            }

            // A negative search result goes back unchanged as the not-found answer.
            if (i < 0) return i

            // Kotlin == calls equals, so a null key matches a null slot. The hit found by the
            // search is only one of possibly several slots that share this hash.
            if (key == set.array[i]) {
                return i
            }

            // Equal hashes form one contiguous run, so the loops scan forward and then backward
            // from the hit, looking for the matching key.
            var index = i + 1
            while (index < size && set.hashes[index] == hash) {
                if (key == set.array[index]) {
                    return index
                }
                index += 1
            }

            var before = i - 1
            while (before >= 0 && set.hashes[before] == hash) {
                if (key == set.array[before]) {
                    return before
                }
                before -= 1
            }

            // No match: the complement of the slot just after the run. Example: hashes [3,5,5,7],
            // hash 5, key absent: the forward scan stops at 3, so the result is ~3 = -4.
            return index.inv()
        }

        /**
         * True only for the very CLOSED object, the same marker that requireSegment rejects.
         */
        @JvmStatic
        val Any?.isEmptyMarker: Boolean get() = this === SegmentMarkers.CLOSED

        @JvmStatic
        fun isAlignedToEdge(state: PagerState): Boolean {
            val reverse = state.layoutInfo.reverseLayout
            val ratio = computeScrollRatio(state)

            // True when the ratio is above 0 and the layout is reversed, or when the ratio is not
            // above 0 (zero, negative or NaN) and it is not. Example: ratio -3 with reverseLayout
            // false gives true.
            return (ratio > 0f && reverse) || (!(ratio > 0f) && !reverse)
        }

        @JvmStatic
        fun applyOffsetModifier(
            modifier:         Modifier,
            state:            LazyLayoutBeyondBoundsState,
            size:             LazyLayoutBeyondBoundsInfo,
            alpha:            Boolean,
            contentScale:     LayoutDirection,
            layoutDirection:  Orientation,
            isResizing:       Boolean,
            composer:         Composer,
            changed:          Int
        ): Modifier {
            var result = modifier
            // Each branch opens its own keyed replace group, even the empty one, so the composer
            // can tell the branches apart when isResizing flips.
            if (!isResizing) {
                composer.startReplaceGroup(-1890658823)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1890632411)
                // Five 3-bit slices of changed are checked, one per input. Example for state's
                // slice (changed and 0x70): 0 gives 0x30 after the xor, which is above 32, so
                // composer.changed(state) decides. 0x20 gives 0x10, but (changed and 0x30) == 32
                // marks it changed anyway. 0x30 gives 0 and counts as unchanged.
                val invalid = (if (((changed and 0x70) xor 0x30) > 32 && composer.changed(state) || (changed and 0x30) == 32) 1 else 0) or
                    (if (((changed and 0x380) xor 0x180) > 256 && composer.changed(size) || (changed and 0x180) == 256) 1 else 0) or
                    (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(alpha) || (changed and 0xc00) == 2048) 1 else 0) or
                    (if (((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(contentScale) || (changed and 0x6000) == 16384) 1 else 0) or
                    (if (((0x70000 and changed) xor 0x30000) > 131072 && composer.changed(layoutDirection) || (changed and 0x30000) == 131072) 1 else 0)
                var value = composer.rememberedValue()
                // The modifier is rebuilt and stored when any input counts as changed or nothing
                // has been stored yet. Otherwise the earlier instance is reused across
                // recompositions.
                if (invalid != 0 || value === Composer.Companion.Empty) {
                    value = LazyLayoutBeyondBoundsModifierLocal(state, size, alpha, contentScale, layoutDirection)
                    composer.updateRememberedValue(value)
                }
                // The remembered modifier is chained after the incoming one. When not resizing,
                // the incoming modifier comes back unchanged.
                result = result.then(value as LazyLayoutBeyondBoundsModifierLocal)
                composer.endReplaceGroup()
            }
            return result
        }

        @JvmStatic
        fun updateScrollOffset(view: View, layoutManager: MaterialShapeDrawable) {
            val v = layoutManager.drawableState.elevationOverlayProvider
            // Ancestor elevation is tracked only when the drawable's overlay provider exists and
            // is theme-enabled.
            if (v != null && v.themeEnabled) {
                var offset = (0).toFloat()
                var parent = view.parent
                // Sums getElevation over each View ancestor and stops at the first parent that is
                // not a View. Example: parents at 4 and 2 give 6.
                while (parent is View) {
                    val cachedField = ViewCompat.reflectedField
                    offset += ViewCompat.Api21Impl.getElevation(parent)
                    parent = parent.parent
                }
                val state = layoutManager.drawableState
                // updateZ runs only when the sum differs from the stored value, so repeated calls
                // on an unchanged hierarchy cost only the walk.
                if (state.parentAbsoluteElevation != offset) {
                    state.parentAbsoluteElevation = offset
                    layoutManager.updateZ()
                }
            }
        }

    }
}
