/*
 * Collects static helpers that share no state: float and flag packing into Longs, text field
 * snapshots for input methods, text overflow naming and comparison, coroutine Job checks, list and
 * iterable utilities, image scale factors and container MIME type selection. rememberNavController
 * and createNavController cover Compose navigation. The first remembers a saveable
 * NavHostController and attaches a lifecycle-keyed Sentry effect to it.
 * ComposeHelper.constrainMeasure calls overflowEquals from here. The class also serves as a Gson
 * object constructor that returns a new ArrayList.
 */
@file:OptIn(InternalComposeApi::class, InternalCoroutinesApi::class)

package app.render

import android.content.Context
import android.text.Spanned
import android.view.inputmethod.ExtractedText

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle

import com.google.common.base.Predicate
import com.google.gson.internal.ObjectConstructor
import composeutil.SaveableRemember
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import navcontroller.NavControllerInitLambda
import androidx.compose.ui.text.input.TextFieldValue
import navcontroller.NavControllerRestoreLambda
import androidx.media3.common.MimeTypes
import androidx.media3.extractor.mp4.TrackSampleTable as Track
import androidx.navigation.NavGraphNavigator as ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import navcontroller.NavControllerSaveLambda
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Effects
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import coil.size.Scale
import snapshot.SnapshotStates

import java.text.BreakIterator
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections

import kotlin.coroutines.CoroutineContext

open class TextUtils : ObjectConstructor<Any> {
    companion object {
        @JvmStatic
        fun charPairKey(index: Int, string: String): Int =
            ((string[index].code shl 7) + string[index + 1].code)

        @JvmStatic
        fun rememberNavController(vararg navigators: Navigator<out NavDestination>, composer: Composer): NavHostController {
            // The context read here is passed both to the restore lambda and to the factory below.
            val context = composer.consume(LocalContext) as Context
            // The copied navigators are the rememberSaveable inputs, so passing a different set
            // leads to a new controller.
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val saveLambda = NavControllerSaveLambda.INSTANCE
            val restoreLambda = NavControllerRestoreLambda(4, context)
            val autoSaver = autoSaver<Any?>()
            val saver = Saver(saveLambda, restoreLambda)
            val contextChanged = composer.changedInstance(context)
            var factory = composer.rememberedValue()
            // The factory is rebuilt only on the first composition, when the slot is empty, or
            // when the context instance changes; otherwise the remembered one is reused.
            if (contextChanged || factory === Composer.Companion.Empty) {
                factory = NavControllerInitLambda(context, 1)
                composer.updateRememberedValue(factory)
            }
            val navController = SaveableRemember.rememberSaveable(
                inputs, saver, factory as () -> Any?, composer, 0, 4
            ) as NavHostController

            // Runs on every composition, registering each passed navigator with the controller,
            // including one restored from saved state.
            navigators.forEach { navController.navigatorProvider.addNavigator(it) }

            // The two groups are nested and must be closed in reverse order, which the two
            // endReplaceableGroup calls below do.
            composer.startReplaceableGroup(-941334997)
            composer.startReplaceableGroup(-2071393061)
            val enabled: Boolean = true
            // Both flags are held as updated state fixed at true, so the effect reads them without
            // being restarted.
            val breadcrumbs = SnapshotStates.rememberUpdatedState(enabled, composer)
            val tracing = SnapshotStates.rememberUpdatedState(enabled, composer)
            val lifecycle: Lifecycle = composer.consume(LocalLifecycleOwner).lifecycle
            // Keyed on the lifecycle and the controller, so the effect is disposed and started
            // again when either changes.
            Effects.disposableEffect(
                lifecycle,
                navController,
                io.sentry.compose.SentryObservableEffect(navController, lifecycle, breadcrumbs, tracing),
                composer
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            return navController
        }

        @JvmStatic
        inline fun MutableList<Any?>.removeMatching(predicate: Predicate<Any?>, from: Int, to: Int) {
            for (i in (size - 1) downTo (to + 1)) {
                val element = get(i)
                if (predicate.apply(element)) {
                    removeAt(i)
                }
            }
            for (i in (to - 1) downTo (from + 0)) {
                removeAt(i)
            }
        }

        @JvmStatic
        fun clearElement(index: Int, array: Array<Any?>) {
            if (index < array.size) {
                array[index] = null
            }
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 with partialEndOffset at the text length reports the
            // whole text as replaced, not a partial change.
            extractedText.partialStartOffset = -1
            val selection = value.selection
            // min and max order the selection, so a reversed selection still yields a start no
            // greater than its end.
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            // FLAG_SINGLE_LINE is set only when the text holds no newline; an empty text counts as
            // single line.
            extractedText.flags = if ('\n' !in value.annotatedString.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        @JvmStatic
        fun overflowName(value: Int): String {
            return if (overflowEquals(value, 1)) "Clip"
            else if (overflowEquals(value, 2)) "Ellipsis"
            else if (overflowEquals(value, 3)) "Visible"
            else "Invalid"
        }

        // Raw bits of the first float in the high half, the second in the low half
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Same layout as ComposeHelper.packSize; the mask stops the sign extension of second's
            // bits from overwriting first.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun packFloatWithFlag(value: Float, flag: Boolean): Long =
            ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)

        @JvmStatic
        fun createNavController(context: Context): NavHostController {
            val controller = NavHostController(context)
            val provider: NavigatorProvider = controller.navigatorProvider
            // The graph navigator is given the provider so it can reach the Compose and dialog
            // navigators added after it.
            provider.addNavigator(ComposeNavGraphNavigator(provider))
            controller.navigatorProvider.addNavigator(ComposeNavigator())
            controller.navigatorProvider.addNavigator(DialogNavigator())
            return controller
        }

        @JvmStatic
        suspend fun cancelAndJoin(job: Job) {
            // Cancel must come first: join alone would wait for the job to finish on its own.
            job.cancel(null)
            job.join()
        }

        @JvmStatic
        fun negatedRoundAway(value: Float): Int =
            (if (value >= 0.0f) Math.ceil(value.toDouble()) else Math.floor(value.toDouble())).toFloat().toInt() * -1

        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            val multiplier: Double
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                multiplier = Math.min(widthPercent, heightPercent)
            } else {
                multiplier = Math.max(widthPercent, heightPercent)
            }
            return multiplier
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job = context[Job.Key]
            // A context without a Job passes; a Job that is no longer active, whether completed or
            // cancelled, throws its cancellation exception.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun overflowEquals(value: Int, other: Int): Boolean = value == other

        @JvmStatic
        fun sameValue(value: Int, other: Int): Boolean = value == other

        @JvmStatic
        fun joinToString(list: List<*>, separator: String): String {
            val builder = StringBuilder()
            builder.append("" as CharSequence)
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                if (++count > 1) {
                    builder.append(separator as CharSequence)
                }
                when {
                    element == null || element is CharSequence -> builder.append(element as CharSequence?)
                    element is Char -> builder.append(element)
                    else -> builder.append(element.toString() as CharSequence)
                }
            }
            builder.append("" as CharSequence)
            return builder.toString()
        }

        @JvmStatic
        fun getContainerMimeType(list: ArrayList<*>): String {
            var hasAudio = false
            var imageMimeType: String? = null
            for (track in list as ArrayList<Track>) {
                val mimeType = track.track.format.sampleMimeType
                if (MimeTypes.isVideo(mimeType)) {
                    return "video/mp4"
                }
                if (MimeTypes.isAudio(mimeType)) {
                    hasAudio = true
                    continue
                }
                if (MimeTypes.isImage(mimeType)) {
                    if (mimeType == "image/heic") {
                        imageMimeType = "image/heif"
                        continue
                    }
                    if (mimeType == "image/avif") {
                        imageMimeType = "image/avif"
                    }
                }
            }
            if (hasAudio) {
                return "audio/mp4"
            }
            if (imageMimeType != null) {
                return imageMimeType
            }
            return "application/mp4"
        }

        @JvmStatic
        fun firstOrDefault(defaultValue: String?, collection: AbstractCollection<*>): Any? {
            val iterator = collection.iterator()
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // Unlike isActive, a missing Job is an error here, and the message includes the
            // context.
            return context[Job.Key]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun lastElement(iterable: Iterable<*>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                return iterable[iterable.size - 1]
            }
            val iterator = iterable.iterator()
            var element: Any?
            do {
                element = iterator.next()
            } while (iterator.hasNext())
            return element
        }

        // Five-bit slice of the hash starting at [shift]
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        @JvmStatic
        fun invokeComposable(composer: ComposerImpl, composable: Function2<*, *, *>) {
            (composable as (Composer, Int) -> Unit).invoke(composer, 1)
        }

        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean {
            val job = context[Job.Key]
            // A context without a Job counts as active.
            return job?.isActive ?: true
        }

        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            // The list cannot be changed, so add or set throw UnsupportedOperationException; a
            // null element is allowed.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun mutableFloatStateOf(value: Float): MutableFloatState {
            return androidx.compose.runtime.mutableFloatStateOf(value)
        }
    }

    /**
     * Returns a new empty ArrayList on each call, so constructed objects never share a list.
     */
    override fun construct(): Any {
        return ArrayList<Any?>()
    }
}
