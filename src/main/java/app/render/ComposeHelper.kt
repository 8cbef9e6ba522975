/*
 * Gathers static rendering helpers. One Compose function shows a save-confirmation alert dialog
 * while its show flag is true. Others pack two floats into a Long, build text-layout width and
 * height constraints, look up a cache directory, and read a timestamp from a transport stream
 * packet. The helpers keep no shared state. constrainMeasure calls TextUtils.overflowEquals. The
 * dialog function must close every composer group it opens before it hands a restart lambda to the
 * scope. The class itself also serves as a Gson object constructor that hands out TreeMap
 * instances.
 */
package app.render

import android.content.Context
import android.os.Environment
import android.view.View

import androidx.media3.common.C
import androidx.media3.common.util.ParsableByteArray
import com.google.gson.internal.ObjectConstructor
import composeutil.ConstraintsSupport
import foundationtext.TextDelegates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import composition.ComposableLambdas
import app.compose.shorts.SaveDialogContent as SaveDialogRestart
import dialog.SaveDialogText
import dialog.SaveDialogTitle
import dialog.dismiss_check
import dialog.save_snackbar
import material3.AlertDialogs
import androidx.compose.material3.ColorScheme
import material3.ColorSchemes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.web.DialogController as AppLauncherViewModel

import java.io.File
import java.util.ConcurrentModificationException
import java.util.TreeMap

/**
 * Only construct is an instance member; every helper lives in the companion, which holds no
 * fields.
 */
class ComposeHelper : ObjectConstructor<Any> {
    companion object {

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun showSaveDialog(
            show:                Boolean,
            appLauncherViewModel:AppLauncherViewModel,
            onDismiss:           () -> Unit,
            composer:            Composer,
            changed:             Int
        ) {
            // Opens the restart group that endRestartGroup closes at the bottom; every path
            // between them must open and close matching nested groups, or the composer's group
            // structure goes out of balance.
            val restartComposer = composer.startRestartGroup(638521809)
            var dirty: Int
            // Each parameter has a three-bit slot in changed (masks 0xe, 0x70, 0x380, 0x1c00,
            // 0xe000); a zero slot means the caller did not know, so the composer is asked and the
            // slot gets 4 for changed or 2 for unchanged, each value scaled by 8 for every later
            // slot.
            if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changed(show)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                // These two slots compare fixed string values with what the composer stored, and
                // report 32 or 256 only when those differ.
                dirty = dirty or (if (restartComposer.changed("\u63d0\u793a")) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.changed("\u4f60\u5e0c\u671b\u4fdd\u5b58\u8be5\u56fe\u7247\u5417\uff1f")) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // Instance checks compare by identity, so a new lambda or view model object marks
                // its slot changed even if it behaves the same.
                dirty = dirty or (if (restartComposer.changedInstance(appLauncherViewModel)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (restartComposer.changedInstance(onDismiss)) 16384 else 8192)
            }
            // 9362 is 2+16+128+1024+8192, every slot marked unchanged; 0xb6db also keeps bit 0, so
            // the body is skipped only when all five parameters are unchanged, bit 0 is clear and
            // the composer allows skipping.
            if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else if (show) {
                // Each branch uses its own replace-group key, so switching show between true and
                // false replaces the group rather than mixing the dialog's slots with the empty
                // branch.
                restartComposer.startReplaceGroup(179812514)
                val localColorScheme = ColorSchemes.localColorScheme
                // The container, title and text colors are read from the current ColorScheme
                // composition local each time this branch runs, so a theme change reaches the
                // dialog.
                val containerColor = (restartComposer.consume(localColorScheme) as ColorScheme).surfaceContainerHigh
                val titleColor = (restartComposer.consume(localColorScheme) as ColorScheme).onSurface
                val textColor = (restartComposer.consume(localColorScheme) as ColorScheme).onSurfaceVariant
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
                restartComposer.endReplaceGroup()
            } else {
                // The empty group keeps the false branch a distinct group, so a later switch to
                // true starts the dialog group fresh.
                restartComposer.startReplaceGroup(180579392)
                restartComposer.endReplaceGroup()
            }
            val scope = restartComposer.endRestartGroup()
            // A null scope means there is nothing to restart, so no lambda is registered.
            if (scope != null) {
                // The restart lambda reuses the original changed flags, not dirty, so the change checks run
                // again.
                scope.updateScope(SaveDialogRestart(show, appLauncherViewModel, onDismiss, changed) as (Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun packSize(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            val bits = (xBits shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            val marker = Offset.Companion
            return bits
        }

        @JvmStatic
        fun constrainMeasure(
            constraints:   Long,
            isSingleMatch: Boolean,
            maxLines:      Int,
            minWidthPx:    Float
        ): Long {
            val infinity = Int.MAX_VALUE
            // The incoming maximum width is used only when it is bounded and either isSingleMatch
            // is true or maxLines equals 2, the value overflowName labels Ellipsis; otherwise the
            // width starts unbounded.
            var maxWidth = if (!isSingleMatch && !TextUtils.overflowEquals(maxLines, 2) || !Constraints(constraints).hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                Constraints(constraints).maxWidth
            }
            if (Constraints(constraints).minWidth != maxWidth) {
                // When min and max differ, the width becomes the converted minWidthPx clamped into
                // that range: with min 0, max 500 and a converted value of 121 it is 121, with 600
                // it is 500.
                maxWidth = TextDelegates.ceilToIntPx(minWidthPx).coerceIn(Constraints(constraints).minWidth, maxWidth)
            }
            val maxHeight = Constraints(constraints).maxHeight
            // Always 0, so the result never keeps the incoming minimum width.
            val minWidth = Math.min(0, 262142)
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // The width takes priority; the height gets whatever bits remain
            val maxAllowed = ConstraintsSupport.maxAllowedForSize(if (boundedMaxWidth == Int.MAX_VALUE) minWidth else boundedMaxWidth)
            // An unbounded incoming height stays unbounded; otherwise it is cut down to maxAllowed
            // if larger.
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else infinity
            // The minimum height is 0 unless maxAllowed is negative.
            return ConstraintsSupport.createConstraints(minWidth, boundedMaxWidth, Math.min(maxAllowed, 0), boundedMaxHeight)
        }

        @JvmStatic
        fun getCacheDirPath(context: Context, cacheName: String): String {
            val cacheDir = (context.let{
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
                    File(context.externalCacheDir ?: context.cacheDir, cacheName).apply {
                        mkdirs()
                    }
                else File(context.cacheDir, cacheName).apply {
                    mkdirs()
                }
            })
            return cacheDir.absolutePath
        }

        // Reads the 33-bit clock base from the adaptation field of the packet at [position]
        @JvmStatic
        fun readPesTimestamp(timestampBuffer: ParsableByteArray, position: Int, pid: Int): Long {
            timestampBuffer.setPosition(position)
            // Needs the four header bytes plus the adaptation field length byte, hence at least 5
            // bytes left.
            if (timestampBuffer.bytesLeft() < 5) {
                return C.TIME_UNSET
            }
            // readInt takes the four-byte packet header big-endian: 0x800000 is the transport
            // error indicator, bits 8 to 20 the PID and 0x20 the adaptation field flag.
            val value = timestampBuffer.readInt()
            if ((value and 0x800000) != 0) {
                return C.TIME_UNSET
            }
            if (((value and 0x1fff00) shr 8) != pid) {
                return C.TIME_UNSET
            }
            // The conditions read bytes in order and stop at the first failure: the adaptation
            // field length must be at least 7, seven bytes must remain, and the flags byte must
            // have 0x10 set before the clock bytes are read.
            if ((value and 0x20) != 0 &&
                timestampBuffer.readUnsignedByte() >= 7 &&
                timestampBuffer.bytesLeft() >= 7 &&
                (timestampBuffer.readUnsignedByte() and 0x10) == 16) {
                val ptsBytes = ByteArray(6)
                timestampBuffer.readBytes(ptsBytes, 0, 6)
                // Takes 33 bits from the first five bytes, with the top bit of the fifth as the
                // lowest; bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
                return ((ptsBytes[0].toLong() and 0xffL) shl 25) or
                       ((ptsBytes[1].toLong() and 0xffL) shl 17) or
                       ((ptsBytes[2].toLong() and 0xffL) shl  9) or
                       ((ptsBytes[3].toLong() and 0xffL) shl  1) or
                       ((ptsBytes[4].toLong() and 0xffL) shr  7)
            }
            return C.TIME_UNSET
        }

        @JvmStatic
        fun unsupported() {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Returns a fresh empty TreeMap on each call, so no map is shared between constructed objects;
     * keys added later must be mutually comparable.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>();
    }
}
