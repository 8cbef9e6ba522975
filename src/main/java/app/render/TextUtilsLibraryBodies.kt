/*
 * Static helpers over TTML style chaining, a saveable-state composable, map freezing, emoji-aware
 * cursor movement and job completion. nextCharacterOffset and previousCharacterOffset follow one
 * path. They use EmojiCompat only when it is configured and its load state is 1, then look for an
 * emoji covering the character next to the offset. Otherwise, or when none is found, they fall
 * back to a BreakIterator character boundary. The remaining helpers stand alone.
 */
package app.render

// Library bodies that were merged into TextUtils and that reach library members outside code
// cannot use (media3's package-private TtmlStyle, Compose foundation's internal lazy saveable-state
// holder, kotlin's internal MapBuilder, emoji2's package-private EmojiProcessor and private helper,
// kotlinx.coroutines' internal JobNode/JobSupport). Kept out of the build; TextUtils
// keeps the rest.

import builders.MapBuilder
import composition.ComposableLambda
import composition.ComposableLambdas
import coroutines.DisposableHandle
import coroutines.JobNode
import coroutines.JobSupport
import emoji.EmojiProcessor
import emoji.EmojiSpan
import runtime.CompositionLocalProviders
import saveable.SaveableLocals
import saveable.SaveableStateRegistry
import ttml.TtmlStyle

class TextUtilsLibraryBodies {
    companion object {
        @JvmStatic
        fun collectStyles(result: TtmlStyle?, styleNames: Array<String>?, map: Map<*, *>): TtmlStyle? {
            // With no result yet: null names give null, and one name gives that mapped style
            // itself (null if it is absent). Two or more names are chained into a new TtmlStyle.
            // An empty array falls through and returns the null result.
            if (result == null) {
                if (styleNames == null) return null

                when (styleNames.size) {
                    1 -> return map[styleNames[0]] as TtmlStyle?
                    in 2..Int.MAX_VALUE -> {
                        val r = TtmlStyle()
                        styleNames.forEach { r.chain(map[it] as TtmlStyle?) }
                        return r
                    }
                }
            } else when {
                // With a result: each named style is chained into it in array order, and null or
                // empty names leave it untouched. Both branches return the same object.
                styleNames != null && (styleNames.size == 1) -> {
                    result.chain(map[styleNames[0]] as TtmlStyle?)
                    return result
                }
                styleNames != null && (styleNames.size > 1)  -> {
                    styleNames.forEach { result.chain(map[it] as TtmlStyle?) }
                }
            }

            return result
        }

        @JvmStatic
        fun EmojiCompatProvider(d: ComposableLambda, composer: Composer, changed: Int) {
            val restartComposer = composer.startRestartGroup(674185128)
            // When the low bits of changed are clear, d's identity is checked. Example: changed 0
            // with d unchanged gives dirty 2, and (2 and 3) == 2 lets a skipping composer skip. A
            // changed d gives 4, which does not match, so the body runs.
            val dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(d)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && restartComposer.isSkipping()) {
                restartComposer.skipToGroupEnd()
            } else {
                val keys = arrayOfNulls<Any>(1)
                val localRegistry = SaveableLocals.localSaveableStateRegistry
                val registry = restartComposer.consume(localRegistry) as SaveableStateRegistry
                // The registry is the only key, so a different registry instance discards the
                // saved holder and creates a new one.
                keys[0] = registry
                val saveLambda = HolderSaveLambda.INSTANCE
                val restoreLambda = HolderRestoreLambda(0, registry)
                val autoSaver = Savers.autoSaver
                val saver = androidx.compose.runtime.saveable.Saver(saveLambda, restoreLambda)
                val registryChanged = restartComposer.changedInstance(registry)
                var factory = restartComposer.rememberedValue()
                // The factory is recreated only when the registry instance changes or nothing has
                // been remembered yet.
                if (registryChanged || factory === Composer.Companion.Empty) {
                    factory = HolderInitLambda(0, registry)
                    restartComposer.updateRememberedValue(factory)
                }
                val holder = SaveableRemember.rememberSaveable(
                    keys, saver, factory as () -> Any?, restartComposer, 0, 4
                ) as LazySaveableStateHolder
                // The holder is provided under the same local as the registry, so content in d
                // that asks for the saveable registry gets the holder.
                CompositionLocalProviders.compositionLocalProvider(
                    localRegistry.provides(holder),
                    ComposableLambdas.composableLambda(1863926504, HolderContentLambda(holder, 0, d), restartComposer),
                    restartComposer,
                    56
                )
            }
            // When the group can restart, the lambda captures d and the original changed, so a
            // later recomposition reruns this function with the same arguments.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.block = ProviderRestartLambda(d, changed)
            }
        }

        @JvmStatic
        fun build(builder: MapBuilder): MapBuilder {
            // The mutability check runs before the builder is frozen. An empty map is swapped for
            // the shared MapBuilder.Empty; otherwise the same builder is returned.
            builder.checkIsMutable()
            builder.isReadOnly = true
            return if (builder.length <= 0) MapBuilder.Empty else builder
        }

        // Offset after the grapheme at [offset], treating emoji sequences as one unit
        @JvmStatic
        fun nextCharacterOffset(offset: Int, text: String): Int {
            val configured = EmojiCompat.isConfigured()
            var result: Int? = null
            var emojiCompat: EmojiCompat? = null
            // emojiCompat stays non-null only when it is configured and its load state is 1;
            // otherwise the BreakIterator path decides.
            if (configured) {
                emojiCompat = EmojiCompat.get()
                if (emojiCompat.getLoadState() != 1) {
                    emojiCompat = null
                }
            }
            if (emojiCompat != null) {
                val processor = emojiCompat.e.b
                var spanEnd = -1
                // An offset outside the text skips the emoji lookup and leaves spanEnd at -1.
                if (offset >= 0 && offset < text.length) {
                    val sequence: CharSequence = text
                    var found = false
                    if (sequence is Spanned) {
                        val spans = sequence.getSpans(offset, offset + 1, EmojiSpan::class.java)
                        if (spans.size > 0) {
                            spanEnd = sequence.getSpanEnd(spans[0])
                            found = true
                        }
                    }
                    if (!found) {
                        // Without an EmojiSpan, up to 16 characters on each side, clamped to the
                        // text, are processed to find the emoji around offset. Example: offset 30
                        // in a 40-character text scans [14, 40).
                        spanEnd = processor.process(
                            text, Math.max(0, offset - 16), Math.min(text.length, offset + 16), Int.MAX_VALUE, true,
                            EmojiProcessor.EmojiProcessLookupCallback(offset)
                        ).end
                    }
                }
                // -1 means no emoji was found, so result stays null and the fallback runs.
                if (spanEnd != -1) {
                    result = spanEnd
                }
            }
            if (result != null) {
                return result
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.following(offset)
        }

        // Offset before the grapheme ending at [offset], treating emoji sequences as one unit
        @JvmStatic
        fun previousCharacterOffset(offset: Int, text: String): Int {
            val configured = EmojiCompat.isConfigured()
            var result: Int? = null
            var emojiCompat: EmojiCompat? = null
            if (configured) {
                emojiCompat = EmojiCompat.get()
                if (emojiCompat.getLoadState() != 1) {
                    emojiCompat = null
                }
            }
            if (emojiCompat != null) {
                // The lookup targets the character just before offset. Offset 0 is clamped to
                // position 0, so the first character is examined.
                val position = Math.max(0, offset - 1)
                val processor = emojiCompat.e.b
                var spanStart = -1
                if (position >= 0 && position < text.length) {
                    val sequence: CharSequence = text
                    var found = false
                    if (sequence is Spanned) {
                        val spans = sequence.getSpans(position, position + 1, EmojiSpan::class.java)
                        if (spans.size > 0) {
                            spanStart = sequence.getSpanStart(spans[0])
                            found = true
                        }
                    }
                    if (!found) {
                        // The same clamped window is built around position, but the emoji's start
                        // is taken. Example: position 3 scans [0, 19).
                        spanStart = processor.process(
                            text, Math.max(0, position - 16), Math.min(text.length, position + 16), Int.MAX_VALUE,
                            true, EmojiProcessor.EmojiProcessLookupCallback(position)
                        ).start
                    }
                }
                if (spanStart != -1) {
                    result = spanStart
                }
            }
            if (result != null) {
                return result
            }
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            // Fallback: the character boundary before offset.
            return characterInstance.preceding(offset)
        }

        @JvmStatic
        fun invokeOnCompletion(job: Job, invokeImmediately: Boolean, handler: JobNode): DisposableHandle {
            // A JobSupport receives the node directly. Any other Job receives the node's
            // onCancelling flag, with its invoke as the handler.
            return if (job is JobSupport) job.invokeOnCompletionInternal(invokeImmediately, handler)
            else job.invokeOnCompletion(handler.onCancelling, invokeImmediately, handler::invoke)
        }

    }
}
