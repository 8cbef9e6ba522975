package app.render

import android.content.Context
import android.os.Environment
import android.view.View

import bytes.ParsableByteArray
import collection.ArraySet
import com.google.gson.internal.ObjectConstructor
import composeutil.ConstraintsSupport
import composition.ComposableLambdas
import concurrent.Segment
import concurrent.SegmentMarkers
import core.ViewCompat
import dialog.SaveDialogRestart
import dialog.SaveDialogText
import dialog.SaveDialogTitle
import dialog.dismiss_check
import dialog.save_snackbar
import foundationtext.TextDelegates
import geometry.GeometryInit
import geometry.Offset
import gestures.Orientation
import helpers.ContainerHelpers
import layout.Measurable
import material.AlertDialogs
import material.ColorScheme
import material.ColorSchemes
import modifier.Modifier
import pager.PagerState
import rowcolumn.RowColumnParentData
import runtime.Composer
import shape.CutCornerTreatment
import shape.MaterialShapeDrawable
import shape.RoundedCornerTreatment
import support.InstanceFactory
import treatment.CornerTreatment
import unit.Constraints
import unit.LayoutDirection
import viewmodel.AppLauncherViewModel

import java.io.File
import java.util.ConcurrentModificationException
import java.util.TreeMap

class ComposeHelper : InstanceFactory, ObjectConstructor<Any>, io.sentry.hints.m_2 {
    companion object {

        @JvmStatic
        fun packSize(x: Float, y: Float): Long {
            // The bits of x fill the high half and the bits of y the low half; the mask stops sign
            // extension of y.
            val r1 = x.toRawBits().toLong()
            val bits = (r1 shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            val marker = GeometryInit.marker
            return bits
        }

        @JvmStatic
        fun showSaveDialog(
            z:                   Boolean,
            appLauncherViewModel:AppLauncherViewModel,
            onDismiss:           () -> Unit,
            composer:            Composer,
            i:                   Int
        ) {
            val restartComposer = composer.startRestartGroup(638521809)
            var dirty: Int
            // For each parameter without caller-supplied stability bits, the code records changed
            // (the higher bit) or unchanged (the lower bit) in dirty.
            if ((i and 0xe) == 0) {
                dirty = (if (restartComposer.changed(z)) 4 else 2) or i
            } else {
                dirty = i
            }
            if ((i and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.changed("\u63d0\u793a")) 32 else 16)
            }
            if ((i and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.changed("\u4f60\u5e0c\u671b\u4fdd\u5b58\u8be5\u56fe\u7247\u5417\uff1f")) 256 else 128)
            }
            if ((i and 0x1c00) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(appLauncherViewModel)) 2048 else 1024)
            }
            if ((0xe000 and i) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onDismiss)) 16384 else 8192)
            }
            // 9362 means every checked field reads unchanged; only then can the dialog be skipped.
            if ((0xb6db and dirty) == 9362 && restartComposer.isSkipping()) {
                restartComposer.skipToGroupEnd()
            } else if (z) {
                restartComposer.startReplaceGroup(179812514)
                val localColorScheme = ColorSchemes.localColorScheme
                val containerColor = (restartComposer.consume(localColorScheme) as ColorScheme).containerColor
                val titleColor = (restartComposer.consume(localColorScheme) as ColorScheme).contentColor
                val textColor = (restartComposer.consume(localColorScheme) as ColorScheme).contentColor
                AlertDialogs.alertDialog(
                    onDismiss,
                    ComposableLambdas.composableLambda(1716689764, save_snackbar(appLauncherViewModel), restartComposer),
                    null,
                    ComposableLambdas.composableLambda(793522338, dismiss_check(onDismiss), restartComposer),
                    null,
                    ComposableLambdas.composableLambda(-129645088, SaveDialogTitle(), restartComposer),
                    ComposableLambdas.composableLambda(1556254847, SaveDialogText(), restartComposer),
                    null,
                    containerColor,
                    0L,
                    titleColor,
                    textColor,
                    0.0F,
                    null,
                    restartComposer,
                    ((dirty shr 12) and 0xe) or 0x1b0c30,
                    0,
                    12948
                )
                restartComposer.end(false)
            } else {
                restartComposer.startReplaceGroup(180579392)
                restartComposer.end(false)
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda reuses the original i, not dirty, so the change checks run
                // again.
                scope.block = SaveDialogRestart(z, appLauncherViewModel, onDismiss, i)
            }
        }

        @JvmStatic
        fun initCapacity(set: ArraySet, n: Int) {
            // The two arrays are parallel; both must have length n or index lookups will misalign.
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
            return if (state.layoutInfo.orientation == Orientation.Horizontal) Offset.getX(state.upDownDifference)
            else Offset.getY(state.upDownDifference)
        }

        @JvmStatic
        fun constrainMeasure(
            constraints:   Long,
            isSingleMatch: Boolean,
            maxLines:      Int,
            minWidthPx:    Float
        ): Long {
            val infinity = Int.MAX_VALUE
            // Width is unbounded unless the text is single-line or overflow is 2 and the
            // constraints are bounded.
            var maxWidth = if (!isSingleMatch && !TextUtils.overflowEquals(maxLines, 2) || !Constraints.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                Constraints.getMaxWidth(constraints)
            }
            // Unless width is fixed, it is the measured width rounded up to pixels and clamped to
            // the constraint range.
            if (Constraints.getMinWidth(constraints) != maxWidth) {
                maxWidth = TextDelegates.ceilToIntPx(minWidthPx).coerceIn(Constraints.getMinWidth(constraints), maxWidth)
            }
            val maxHeight = Constraints.getMaxHeight(constraints)
            val minWidth = Math.min(0, 262142)
            // 262142 caps a bounded width so it fits the packed constraint field; an unbounded
            // width stays at MAX_VALUE.
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // The width takes priority; the height gets whatever bits remain
            val maxAllowed = ConstraintsSupport.maxAllowedForSize(if (boundedMaxWidth == Int.MAX_VALUE) minWidth else boundedMaxWidth)
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else infinity
            return ConstraintsSupport.createConstraints(minWidth, boundedMaxWidth, Math.min(maxAllowed, 0), boundedMaxHeight)
        }

        @JvmStatic
        fun getCacheDirPath(context: Context, cacheName: String): String {
            val cacheDir = (context.let{
                // External cache is used only when storage is mounted; mkdirs failure is ignored
                // and the path is still returned.
                if ("mounted" == Environment.getExternalStorageState())
                    File(context.externalCacheDir, cacheName).apply {
                        mkdirs()
                    }
                else File(context.cacheDir, cacheName).apply {
                    mkdirs()
                }
            })
            val absolutePath = cacheDir.absolutePath
            return absolutePath
        }

        @JvmStatic
        fun Measurable.asAnimatedValue(): RowColumnParentData? {
            val value = parentData
            return if (value is RowColumnParentData) value else null
        }

        @JvmStatic
        fun requireSegment(x: Any?): Segment? {
            // The CLOSED marker is not a segment and cannot be cast, so it is rejected first.
            if (x === SegmentMarkers.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return (x as Segment?)
        }

        @JvmStatic
        fun RowColumnParentData?.getValueOrZero(): Float = this?.weight ?: 0f

        @JvmStatic
        fun indexOfKey(set: ArraySet, key: Any?, hash: Int): Int {
            // Returns the index of key, or when absent a negative value whose inv() is where it
            // would be inserted.
            val size = set.size
            if (size == 0) return -1

            //binarySearch
            val i = try {
                val hashes = set.hashes
                val index = ContainerHelpers.binarySearch(set.size, hash, hashes)
                index
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }

            if (i < 0) return i

            if (key == set.array[i]) {
                return i
            }

            // Entries with equal hashes sit next to each other, so the search scans forward and
            // then backward from the hit. On a miss it returns the inverse of the slot just after
            // the run.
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

            return index.inv()
        }

        @JvmStatic
        val Any?.isEmptyMarker: Boolean get() = this === SegmentMarkers.CLOSED

        @JvmStatic
        fun isAlignedToEdge(state: PagerState): Boolean {
            val reverse = state.layoutInfo.reverseLayout
            val ratio = computeScrollRatio(state)

            // True when the ratio sign matches the layout direction: positive in reversed layouts,
            // zero or negative otherwise.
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
            if (!isResizing) {
                composer.startReplaceGroup(-1890658823)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1890632411)
                // Each parameter counts as changed either from the caller's bits or from a direct
                // check; any change rebuilds the remembered modifier.
                val invalid = (if (((changed and 0x70) xor 0x30) > 32 && composer.changed(state) || (changed and 0x30) == 32) 1 else 0) or
                    (if (((changed and 0x380) xor 0x180) > 256 && composer.changed(size) || (changed and 0x180) == 256) 1 else 0) or
                    (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(alpha) || (changed and 0xc00) == 2048) 1 else 0) or
                    (if (((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(contentScale) || (changed and 0x6000) == 16384) 1 else 0) or
                    (if (((0x70000 and changed) xor 0x30000) > 131072 && composer.changed(layoutDirection) || (changed and 0x30000) == 131072) 1 else 0)
                var value = composer.rememberedValue()
                if (invalid != 0 || value === Composer.Companion.Empty) {
                    value = LazyLayoutBeyondBoundsModifierLocal(state, size, alpha, contentScale, layoutDirection)
                    composer.updateRememberedValue(value)
                }
                result = result.then(value as LazyLayoutBeyondBoundsModifierLocal)
                composer.endReplaceGroup()
            }
            return result
        }

        // Reads the 33-bit clock base from the adaptation field of the packet at [pid]
        @JvmStatic
        fun readPesTimestamp(timestampBuffer: ParsableByteArray, pid: Int, trackId: Int): Long {
            timestampBuffer.setPosition(pid)
            // Five bytes hold the 4-byte header and the adaptation length; fewer gives
            // C.TIME_UNSET.
            if (timestampBuffer.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val value = timestampBuffer.readInt()
            // Packets with the error indicator set, or from a different PID, give no timestamp.
            if ((value and 0x800000) != 0) {
                return -9223372036854775807L
            }
            if (((value and 0x1fff00) shr 8) != trackId) {
                return -9223372036854775807L
            }
            // Needs the adaptation field flag, a length of at least 7 and the PCR flag (0x10).
            if ((value and 0x20) != 0 &&
                timestampBuffer.readUnsignedByte() >= 7 &&
                timestampBuffer.bytesLeft() >= 7 &&
                (timestampBuffer.readUnsignedByte() and 0x10) == 16) {
                val ptsBytes = ByteArray(6)
                timestampBuffer.readBytes(ptsBytes, 0, 6)
                // Rebuilds the 33-bit base from 4 full bytes plus the top bit of the fifth byte.
                return ((ptsBytes[0].toLong() and 0xffL) shl 25) or
                       ((ptsBytes[1].toLong() and 0xffL) shl 17) or
                       ((ptsBytes[2].toLong() and 0xffL) shl  9) or
                       ((ptsBytes[3].toLong() and 0xffL) shl  1) or
                       ((ptsBytes[4].toLong() and 0xffL) shr  7)
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun updateScrollOffset(view: View, layoutManager: MaterialShapeDrawable) {
            val v = layoutManager.drawableState.elevationOverlayProvider
            if (v != null && v.themeEnabled) {
                var offset = (0).toFloat()
                var parent = view.parent
                // Sums the elevations of all ancestor views; updateZ runs only when the total
                // changes.
                while (parent is View) {
                    val cachedField = ViewCompat.reflectedField
                    offset += ViewCompat.Api21Impl.getElevation(parent)
                    parent = parent.parent
                }
                val state = layoutManager.drawableState
                if (state.parentAbsoluteElevation != offset) {
                    state.parentAbsoluteElevation = offset
                    layoutManager.updateZ()
                }
            }
        }

        @JvmStatic
        fun unsupported() {
            throw UnsupportedOperationException()
        }
    }

    override fun construct(): Any {
        return TreeMap<Any, Any>();
    }
}
