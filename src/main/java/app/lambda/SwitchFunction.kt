/*
 * Bundles several zero-argument actions into one Lambda class: the constructor fixes caseIndex and
 * a captured object, and invoke casts that object to the type its case expects and returns that
 * case's result. Any caseIndex outside 0 to 9 goes to the installed-applications listing, and a
 * captured object of the wrong type throws ClassCastException only when invoke runs.
 */
package app.lambda

import C.W_2
import R.a_2
import T.q_2
import Z3.b_2
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcelable
import android.util.SparseArray
import apps.InstalledApp
import b.A_2
import e1.f_2
import io.sentry.android.replay.t_2
import kotlin.jvm.internal.Lambda
import n0.c_2
import packages.PackageManagerHolder
import t.n_2
import t.t0_2

// Runs one of several small captured actions, chosen by caseIndex.
public final class SwitchFunction(public val caseIndex: Int, public val captured: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The result type differs per case (Unit, Boolean, Float, Canvas, list and others), so callers
     * must cast the Any? return to what their caseIndex yields.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            W_2.v((captured as ValueSource).read())
        }
        1 -> {
            ((captured as n_2).b.value as c_2).let { val value = it.a
                c_2(value) }
        }
        2 -> {
            (captured as a_2).let {
                val state = it.j
                // The cast throws unless state holds a non-null Boolean, and this branch returns
                // Unit rather than the new value.
                state.value = !(state.value as Boolean)
            }
            Unit
        }
        3 -> {
            (captured as q_2).let {
                // A non-null l value is returned at once, with no anchor lookup.
                var value: Any? = it.l.value
                if (value == null) {
                    val offset = it.j.q()
                    // A NaN offset skips snapping and returns g's value unchanged.
                    if (!offset.isNaN()) {
                        value = it.g.value
                        val anchors = it.e()
                        val position = anchors.e(value)
                        // Snap to the closest anchor in the direction of the current offset
                        if (position != offset && !position.isNaN()) {
                            // For example, position 10 and offset 25 calls b with true; if b
                            // returns null, g's value is kept.
                            if (position < offset) {
                                val closest = anchors.b(offset, true)
                                if (closest != null) {
                                    value = closest
                                }
                            } else {
                                val closest = anchors.b(offset, false)
                                if (closest != null) {
                                    value = closest
                                }
                            }
                        }
                    } else {
                        value = it.g.value
                    }
                }
                value
            }
        }
        // Only a strictly positive float gives true; zero, negative values and NaN give false.
        4 -> {
            ((captured as t0_2.d_2).j.value as Number).toFloat() > 0.0f
        }
        5 -> {
            ((captured as b_2).value as Number).toFloat()
        }
        6 -> {
            (captured as A_2).d()
            Unit
        }
        7 -> {
            SparseArray<Parcelable>().apply { (captured as f_2).B.saveHierarchyState(this) }
        }
        8 -> {
            // The Canvas draws into the Bitmap, so that Bitmap must be mutable.
            Canvas(((captured as t_2).h as Lazy<*>).value as Bitmap)
        }
        9 -> {
            (captured as Context).contentResolver
        }
        else -> {
            ((captured as PackageManagerHolder).packageManager as PackageManager).getInstalledApplications(128).map { val qualifiedName = it.packageName as String
                // Each installed application becomes one InstalledApp holding its package name.
                InstalledApp(qualifiedName) }
        }
    }
}
