/*
 * Gathers stateless helpers in a companion object: resolving text styles to full defaults, adding
 * focus modifiers, hex formatting, packing floats into longs, byte range checks, feeding pointer
 * samples into velocity trackers, and a least squares solver. The composer-driven functions
 * (BackHandler, rememberAnimatedScrollable, rememberKeyedState) must run inside composition. They
 * read each remembered slot with h and store with x, in a fixed order inside matching f and
 * T(false) group calls. The only shared state is three mutable companion fields and the locale
 * cache in mergeTextStyle, which a lock guards. The instance members implement interfaces from the
 * io.sentry packages: d builds a transport, the methods taking a reason do nothing, and e returns
 * its envelope unchanged.
 */
package app.keyinput

import A0.z_2
import b1.k_2
import b7.x0_2
import io.sentry.I1_2
import io.sentry.U_2
import io.sentry.b1_2
import io.sentry.v1_2
import android.content.Context
import android.content.pm.PackageManager
import android.os.LocaleList
import android.os.Process
import android.view.KeyEvent
import androidx.compose.ui.platform.LocalLifecycleOwner
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.sqrt

/**
 * Open, so it can be subclassed; its instance members only satisfy the three implemented
 * interfaces, while every helper lives in the companion.
 */
open class ComposeUtils : X4.a_2, U_2, io.sentry.clientreport.f_2 {

    companion object {
        /**
         * Exposed to Java as plain static fields that start null; writes to these three fields are
         * not synchronized.
         */
        @JvmField
        var sharedRippleTheme: o0.e_2? = null

        @JvmField
        var sharedDensityCache: o0.b_2? = null

        @JvmField
        var sharedFontCache: q0.a_2? = null

        /**
         * Replaces every unspecified span and paragraph attribute of [style] with its default;
         * the text direction is resolved against [direction].
         */
        @JvmStatic
        fun mergeTextStyle(style: androidx.compose.ui.text.TextStyle, direction: k_2): androidx.compose.ui.text.TextStyle {
            // Span attributes are resolved first, each unspecified one swapped for a fixed
            // fallback, then paragraph attributes; style.c is carried over unchanged into the
            // result.
            val spanStyle = style.a
            val textForegroundStyle = spanStyle.a.d(P0.x_2.b)
            val fontSize = spanStyle.b.let { if (D6.k_2.E(it)) P0.y_2.a else it }
            val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.FontWeight.Normal
            val fontStyle = U0.j_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = U0.k_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: androidx.compose.ui.text.font.FontFamily.Default
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = spanStyle.h.let { if (D6.k_2.E(it)) P0.y_2.b else it }
            val baselineShift = a1.a_2(spanStyle.i?.a ?: 0.0f)
            val textGeometricTransform = spanStyle.j ?: a1.l_2.c
            var localeList = spanStyle.k
            if (localeList == null) {
                // Rebuild the cached locale list when the platform default has changed
                val localeCache = W0.c_2.a
                val platformLocales = LocaleList.getDefault()
                // Holding the lock makes the check and the replacement of the cached source list
                // and converted list one step, so the two cached values are always updated
                // together.
                synchronized(localeCache.c as C.n_2) {
                    localeList = localeCache.b as W0.b_2?
                    if (localeList == null || platformLocales !== localeCache.a as LocaleList?) {
                        val size = platformLocales.size()
                        val locales = ArrayList<W0.a_2>(size)
                        for (index in 0 until size) {
                            val locale = platformLocales.get(index)
                            locales.add(W0.a_2(locale))
                        }
                        localeList = W0.b_2(locales)
                        localeCache.a = platformLocales
                        localeCache.b = localeList
                    }
                }
            }
            // Only the exact value 16L is replaced; every other background value, including 0,
            // passes through.
            val background = spanStyle.l.let { if (it == 16L) P0.y_2.c else it }
            val textDecoration = spanStyle.m ?: a1.i_2.b
            val shadow = spanStyle.n ?: o0.T_2.d
            val drawStyle = spanStyle.p ?: q0.g_2.a
            val resolvedSpanStyle = P0.w_2(
                textForegroundStyle,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                textGeometricTransform,
                localeList,
                background,
                textDecoration,
                shadow,
                spanStyle.o,
                drawStyle
            )

            val paragraphStyle = style.b
            // A text align equal to Int.MIN_VALUE becomes 5; every other value is kept.
            val textAlign = if (a1.h_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
            val textDirection = paragraphStyle.b
            // Values 3 and Int.MIN_VALUE both resolve against the layout direction: ordinal 0
            // turns them into 4 and 1, ordinal 1 into 5 and 2, and any other ordinal throws
            // B6.c_2.
            val resolvedTextDirection = if (a1.j_2.a(textDirection, 3)) {
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw B6.c_2()
                }
            } else if (a1.j_2.a(textDirection, Int.MIN_VALUE)) {
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw B6.c_2()
                }
            } else {
                textDirection
            }
            val lineHeight = paragraphStyle.c.let { if (D6.k_2.E(it)) P0.p_2.a else it }
            val textIndent = paragraphStyle.d ?: a1.m_2.c
            // A line break of 0 is replaced by a1.e_2.b; a nonzero value is kept.
            val lineBreak = paragraphStyle.g.let { if (it == 0) a1.e_2.b else it }
            val hyphens = paragraphStyle.h.let { if (a1.d_2.a(it, Int.MIN_VALUE)) 1 else it }
            val textMotion = paragraphStyle.i ?: a1.n_2.c
            val resolvedParagraphStyle = P0.o_2(
                textAlign,
                resolvedTextDirection,
                lineHeight,
                textIndent,
                paragraphStyle.e,
                paragraphStyle.f,
                lineBreak,
                hyphens,
                textMotion
            )
            return androidx.compose.ui.text.TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.c)
        }

        @JvmStatic
        fun withFocusOrder(modifier: h0.h_2): h0.h_2 {
            // Differs from withFocusTraversal only in passing z.e0_2(3) rather than z.d0_2(3).
            return h0.g_2.a(modifier, H0.S0_2.b, z.e0_2(3))
        }

        @JvmStatic
        inline fun multiplySize(size: Long, scale: Long): Long {
            // The first component of scale multiplies n0.f_2.d(size) and the second multiplies
            // n0.f_2.b(size); A6.f_2.d then packs the two products.
            return A6.f_2.d(
                E0.l0_2.a(scale) * n0.f_2.d(size),
                E0.l0_2.b(scale) * n0.f_2.b(size)
            )
        }

        @JvmStatic
        fun toHexByte(byte: Byte): String {
            val digits = F7.b_2.a
            val value = byte.toInt()
            return buildString(2) {
                // The byte is sign-extended to an int, so the 0xF mask is what keeps the index in
                // range: byte -1 gives int -1, and both nibbles index 15.
                append(digits[value shr 4 and 0xF])
                append(digits[value and 0xF])
            }
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero returns directly. Other values write all eight nibbles from high to low, then
            // drop leading '0' characters; a negative value keeps all eight.
            if (value == 0) return "0"
            val digits = F7.b_2.a
            return buildString(8) {
                append(digits[value shr 28 and 0xF])
                append(digits[value shr 24 and 0xF])
                append(digits[value shr 20 and 0xF])
                append(digits[value shr 16 and 0xF])
                append(digits[value shr 12 and 0xF])
                append(digits[value shr 8 and 0xF])
                append(digits[value shr 4 and 0xF])
                append(digits[value and 0xF])
                var index = 0
                while (index < 8 && this[index] == '0') index++
                deleteRange(0, index)
            }
        }

        @JvmStatic
        fun defaultScale(): b1.c_2 {
            return b1.c_2(1f, 1f)
        }

        /**
         * Registers a back callback bound to the current back dispatcher and lifecycle owner,
         * driven through the explicit composer groups.
         */
        @JvmStatic
        fun BackHandler(
            enabled: Boolean,
            onBack: Function2<*, *, *>,
            composer: V.j_2,
            changed: Int
        ) {
            // Keep the order of f, h, x and T(false) calls below as it is, because each h reads
            // the slot at the position the matching earlier x filled.
            val restartComposer = composer.u(-642000585)
            // If the low bits of changed carry nothing for enabled, dirty gets 4 when c reports a
            // change and 2 otherwise. For example, changed 0 with a change reported gives dirty 4.
            var dirty = if ((changed and 6) == 0) {
                (if (restartComposer.c(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            // onBack is marked the same way with 32 for changed and 16 for unchanged, unless the
            // caller already set those bits.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (restartComposer.H(onBack)) 32 else 16)
            }
            // Skips only when dirty masked by 0x13 equals 18 and z allows it. For example, dirty
            // 18 skips, while 20 or 36 recomposes.
            if ((dirty and 0x13) == 18 && restartComposer.z()) {
                restartComposer.e()
            } else {
                // currentOnBack is read through value later, so the callback always invokes the
                // most recent onBack, not the one captured at creation.
                val currentOnBack = D6.k_2.L(onBack, restartComposer)
                restartComposer.f(-723524056)
                restartComposer.f(-3687241)
                val cachedScope = restartComposer.h()
                val empty = V.j_2.a_2.a
                // The scope holder is created on the first pass only and reused from the slot
                // afterwards.
                val scopeHolder = if (cachedScope === empty) {
                    A1.c_2.g(V.O_2.f(restartComposer), restartComposer)
                } else {
                    cachedScope
                }
                restartComposer.T(false)
                val scope = (scopeHolder as V.A_2).a
                restartComposer.T(false)

                restartComposer.f(-1071578902)
                var callbackHolder = restartComposer.h()
                // The callback object is built once with the initial enabled value; later changes
                // to enabled reach it through the effect below rather than by rebuilding it.
                if (callbackHolder === empty) {
                    val latestOnBack = currentOnBack.value
                    val callback = c.m_2(enabled)
                    callbackHolder = callback
                    callback.d = scope
                    callback.e = latestOnBack
                    restartComposer.x(callbackHolder)
                }
                val backCallback = callbackHolder as c.m_2
                restartComposer.T(false)

                val latestOnBack = currentOnBack.value
                restartComposer.f(-1071578713)
                val callbackChanged = restartComposer.H(latestOnBack) or restartComposer.H(scope)
                val updateSlot = restartComposer.h()
                // Updates the stored lambda and scope in place whenever either changed, so the
                // same callback object stays registered with the dispatcher.
                if (callbackChanged || updateSlot === empty) {
                    backCallback.e = currentOnBack.value
                    backCallback.d = scope
                    restartComposer.x(Unit)
                }
                restartComposer.T(false)

                restartComposer.f(-1071578541)
                val enabledChanged = restartComposer.H(backCallback) or restartComposer.c(enabled)
                var enableEffect = restartComposer.h()
                // A fresh enable effect is stored only when the callback identity or enabled
                // changed; V.O_2.c is then keyed on enabled.
                if (enabledChanged || enableEffect === empty) {
                    enableEffect = c.n_2(backCallback, enabled, null)
                    restartComposer.x(enableEffect)
                }
                val enableEffectBlock = enableEffect as Function2<*, *, *>
                restartComposer.T(false)
                V.O_2.c(enableEffectBlock, restartComposer, enabled)

                // Throws when composition has no dispatcher owner, so BackHandler cannot be used
                // outside such a provider.
                val dispatcherOwner = c.j_2.a(restartComposer)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = restartComposer.o(LocalLifecycleOwner)
                restartComposer.f(-1071578150)
                val observerChanged = restartComposer.H(onBackPressedDispatcher) or
                    restartComposer.H(lifecycleOwner) or
                    restartComposer.H(backCallback)
                var observerEffect = restartComposer.h()
                // The observer effect is rebuilt when the dispatcher, lifecycle owner or callback
                // changes; V.O_2.b is keyed on the lifecycle owner and the dispatcher.
                if (observerChanged || observerEffect === empty) {
                    observerEffect = c.o_2(onBackPressedDispatcher, lifecycleOwner, backCallback)
                    restartComposer.x(observerEffect)
                }
                val observerEffectBlock = observerEffect as Function1<*, *>
                restartComposer.T(false)
                V.O_2.b(lifecycleOwner, onBackPressedDispatcher, observerEffectBlock, restartComposer)
            }
            // When a restart scope is returned, it stores c.p_2 with the original arguments,
            // including the caller's changed, so the group can be re-run on its own.
            val endScope = restartComposer.V()
            if (endScope != null) {
                endScope.d = c.p_2(enabled, onBack, changed)
            }
        }

        @JvmStatic
        inline fun packFloats(first: Float, second: Float): Long {
            // first fills the upper 32 bits. The mask on low stops sign extension: second = -0f
            // has raw bits 0x80000000 and without the mask would set every high bit.
            val high = first.toRawBits().toLong()
            val low = second.toRawBits().toLong()
            return high shl 32 or (low and 0xFFFFFFFF)
        }

        @JvmStatic
        fun emptyBuffer(): x0_2 {
            return x0_2(null)
        }

        /**
         * Feeds the historical and current positions of [event] into the x and y trackers of
         * [tracker], resetting them on a new press or after a pause of more than 40 time units.
         */
        @JvmStatic
        fun updateVelocityTracker(tracker: B0.d_2, event: z_2) {
            // On a press both trackers are cleared: each tracker's d goes to D6.k_2.x, its e is
            // zeroed, and the last time c is reset to 0.
            val isDown = A0.p_2.a(event)
            val yTracker = tracker.b
            val xTracker = tracker.a
            if (isDown) {
                D6.k_2.x(xTracker.d)
                xTracker.e = 0
                D6.k_2.x(yTracker.d)
                yTracker.e = 0
                tracker.c = 0L
            }
            val isUp = A0.p_2.c(event)
            val uptime = event.b
            // Samples are added only while not released: each historical entry first with its own
            // time, then the current position at uptime.
            if (!isUp) {
                val history = event.k ?: D6.u_2.a
                val size = history.size
                for (index in 0 until size) {
                    val historical = history[index]
                    val time = historical.a
                    val position = historical.c
                    xTracker.a(geometry.OffsetValues.x(position), time)
                    yTracker.a(geometry.OffsetValues.y(position), time)
                }
                val position = event.l
                xTracker.a(geometry.OffsetValues.x(position), uptime)
                yTracker.a(geometry.OffsetValues.y(position), uptime)
            }
            // After release, a gap over 40 since the previous event clears again. For example,
            // previous 100 and release at 150 gives 50 > 40 and clears; release at 130 keeps the
            // samples.
            if (A0.p_2.c(event) && uptime - tracker.c > 40L) {
                D6.k_2.x(xTracker.d)
                xTracker.e = 0
                D6.k_2.x(yTracker.d)
                yTracker.e = 0
                tracker.c = 0L
            }
            // Stored on every call so the next event measures its gap from this one.
            tracker.c = uptime
        }

        @JvmStatic
        fun isSameClass(o1: Any, o2: Any): Boolean {
            // Compares exact runtime classes, so a subclass instance and a parent instance are not
            // the same.
            return o1.javaClass == o2.javaClass
        }

        @JvmStatic
        fun regionMatches(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // A byteCount of zero or less returns true without reading either array.
            for (i in 0 until byteCount) {
                if (a[aOffset + i] != b[bOffset + i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // The OR of offset and byteCount is negative exactly when either one is, because the
            // sign bit survives the OR. For example, size 10, offset 4, byteCount 7 fails since 10
            // - 4 < 7, while byteCount 6 passes.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount)
            }
        }

        @JvmStatic
        inline fun requireStepPositive(positive: Boolean, step: Number) {
            if (!positive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
        }

        @JvmStatic
        fun dotProduct(a: FloatArray, b: FloatArray): Float {
            var sum = 0.0F
            // Iterates over the length of a; b must be at least that long, and any extra entries
            // of b are ignored, which lets solveLeastSquares pass a longer y.
            for (i in a.indices) {
                sum += a[i] * b[i]
            }
            return sum
        }

        @JvmStatic
        fun areEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Remembers the fling behaviour for [state]; bit 8 of [defaults] selects the default
         * spring spec instead of [animationSpec].
         */
        @JvmStatic
        fun rememberAnimatedScrollable(
            state: D.b_2,
            animationSpec: t.D0,
            composer: V.j_2,
            changed: Int,
            defaults: Int
        ): w.u0_2 {
            // snapPosition and decaySpec are obtained on every call, even when the remembered
            // behavior is reused.
            var spec: t.l_2 = animationSpec
            val snapPosition = D.P_2(0)
            val decaySpec = s.w0_2.a(composer)
            if ((defaults and 8) != 0) {
                spec = t.m_2.b(0.0F, 400.0F, 1.0F, 1)
            }
            val density: b1.b_2 = composer.o(H0.A0_2.f_4)
            val layoutDirection: k_2 = composer.o(H0.A0_2.l_3)
            // The changed bits of each key tell whether it is known to be unchanged
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.H(state) || (changed and 6) == 4) or
                // The or between terms evaluates every term, while inside a term && skips H when
                // the bits already decide it; decaySpec, spec, density and layoutDirection are
                // always compared.
                composer.H(decaySpec) or
                composer.H(spec) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.H(snapPosition)) || (changed and 0x30) == 32) or
                composer.H(density) or
                composer.H(layoutDirection)
            var remembered = composer.h()
            if (invalid || remembered === V.j_2.a_2.a) {
                // Layout info, snap provider and behavior are rebuilt together, only when a key
                // changed or the slot is empty.
                val layoutInfo = D.r_2(state, layoutDirection, 0.5F)
                val provider = n5.i_2(state, layoutInfo, snapPosition)
                val behavior = x.g_2(provider, decaySpec, spec)
                composer.x(behavior)
                remembered = behavior
            }
            return remembered as w.u0_2
        }

        @JvmStatic
        fun KeyEvent.toKeyId(): Long =
            C6.c_2.g(keyCode)

        @JvmStatic
        fun KeyEvent.keyEventType(): Int =
            when (action) {
                // ACTION_MULTIPLE and any other action map to 0.
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // Throws with this message when context is null, before any permission lookup.
            io.sentry.util.Objects.requireNonNull(context, "The application context is required.")

            // Checks against this process's own pid and uid, so the answer is about the app
            // itself, not about a calling process.
            val result = context.checkPermission(
                permission,
                Process.myPid(),
                Process.myUid())
            return result == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returns the keys whose values are not flagged and that match [predicate];
         * a null value throws.
         */
        @JvmStatic
        operator fun Map<String, l3.f_2?>.invoke(predicate: Function1<String, Boolean>): ArrayList<String> {
            // LinkedHashMap keeps the map's iteration order. A null value leaves missing null, so
            // missing!! throws NullPointerException instead of skipping the entry.
            val kept = LinkedHashMap<String, l3.f_2?>()
            for ((key, value) in this) {
                val missing: Boolean? = if (value != null) false else null
                if (!missing!! && !value!!.b) {
                    kept.put(key, value)
                }
            }
            val result = ArrayList<String>()
            // The predicate runs only on kept keys. For example, {"a" with b true, "c" with b
            // false} and a predicate that is always true gives ["c"].
            for (key in kept.keys) {
                if (predicate.invoke(key)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun withFocusTraversal(modifier: h0.h_2): h0.h_2 {
            return h0.g_2.a(modifier, H0.S0_2.b, z.d0_2(3))
        }

        @JvmStatic
        fun rememberKeyedState(state: D.b_2, orientation: w.S_2, composer: V.j_2, changed: Int): D.a_2 {
            // Known-unchanged bits bypass H. For example, (changed and 0xe) = 2 gives 2 xor 6 = 4,
            // not > 4, so state is treated as unchanged; 4 forces invalid; 0 makes the code
            // consult H.
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.H(state) || (changed and 6) == 4) or
                (((changed and 0x70) xor 0x30) > 32 && composer.H(orientation) || (changed and 0x30) == 32)
            var remembered = composer.h()
            if (invalid || remembered === V.j_2.a_2.a) {
                remembered = D.a_2(state, orientation)
                composer.x(remembered)
            }
            return remembered as D.a_2
        }

        /**
         * Solves a least squares problem using Gram-Schmidt diagonalization.
         *
         * @param x the x-coordinates of the input
         * @param y the y-coordinates of the input
         * @param pointCount the number of points of the input (can be smaller than [x] or [y])
         * @param coefficients the output coefficients a_i where y = SUM(a_i * x^i) (must be
         * of length degree + 1, where the degree is at most 2)
         */
        @JvmStatic
        fun solveLeastSquares(
            x: FloatArray,
            y: FloatArray,
            pointCount: Int,
            coefficients: FloatArray
        ) {
            if (pointCount == 0) {
                C.W_2.B("At least one point must be provided")
            }

            // We need up to 2nd degree polynomial from the solver
            // (can be smaller with fewer data points)
            val degree =
                minOf(2, pointCount - 1)

            // Compute basis vectors
            val basis = Array(degree + 1) {
                FloatArray(
                    pointCount
                )
            }
            // With pointCount 2, degree is 1 and the rows are 1 and x; three or more points give
            // the rows 1, x and x squared.
            for (i in 0 until pointCount) {
                basis[0][i] = 1f // base vector
                for (deg in 1..degree) {
                    basis[deg][i] = basis[deg - 1][i] * x[i]
                }
            }

            // Orthonormalize basis using modified Gram-Schmidt
            val orthoBasis =
                Array(degree + 1) {
                    FloatArray(
                        pointCount
                    )
                }
            val diagonalizer =
                Array(degree + 1) {
                    FloatArray(
                        degree + 1
                    )
                }
            for (i in 0..degree) {
                with(orthoBasis[i]) {
                    basis[i].copyInto(this, 0, 0, pointCount)
                    for (parent in 0 until i) {
                        // Projections are taken from the vector as already reduced by earlier
                        // parents, which is what makes this the modified form.
                        val projection = dotProduct(this, orthoBasis[parent])
                        for (k in 0 until pointCount) {
                            this[k] -= projection * orthoBasis[parent][k]
                        }
                    }
                    val magnitude = sqrt(dotProduct(this, this))
                    // The floor avoids dividing by zero for a dependent row. For example, if every
                    // x is equal, the x row is a multiple of the constant row and reduces to near
                    // zero.
                    val dim = if (magnitude < 1e-6f) 1e-6f else magnitude
                    val inverse = 1.0f / dim
                    for (k in 0 until pointCount) {
                        this[k] *= inverse
                    }
                    // diagonalizer is upper triangular: entries left of the diagonal are 0, the
                    // rest project original basis rows onto orthonormal row i.
                    for (k in 0..degree) {
                        diagonalizer[i][k] =
                            if (k < i) 0f
                            else dotProduct(this, basis[k])
                    }
                }
            }

            // Compute coefficients for each row
            for (row in degree downTo 0) {
                coefficients[row] = dotProduct(
                    a = orthoBasis[row],
                    b = y)
                with(diagonalizer[row]) {
                    for (i in degree downTo row + 1) {
                        coefficients[row] -= this[i] * coefficients[i]
                    }
                }
                coefficients[row] /= diagonalizer[row][row]
            }
        }
    }

    /**
     * Each call builds a fresh transport from options, a new io.sentry.transport.l_2, the
     * transport gate and requestDetails; nothing is kept on this instance.
     */
    override fun d(options: I1_2, requestDetails: G0.n_2): io.sentry.transport.e_2 =
        io.sentry.transport.b_2(options, io.sentry.transport.l_2(options), options.transportGate, requestDetails)

    /**
     * f, c, g and b ignore their arguments, so no reason, category or count is recorded.
     */
    override fun f(reason: io.sentry.clientreport.d_2, item: v1_2) {
    }

    override fun c(reason: io.sentry.clientreport.d_2, category: io.sentry.g_2, count: Long) {
    }

    override fun g(reason: io.sentry.clientreport.d_2, envelope: b1_2) {
    }

    override fun b(reason: io.sentry.clientreport.d_2, category: io.sentry.g_2) {
    }

    /**
     * Returns the very envelope it received; with the recorders above keeping nothing, there is no
     * data to add.
     */
    override fun e(envelope: b1_2): b1_2 =
        envelope
}
