/*
 * Runs one of six bodies chosen by classId, casting captured and the argument to what that body
 * needs. The one-argument constructor fixes classId 5 with a transform function. The result
 * depends on the branch: null, an H.v_2, the value of a font lookup, Unit, or a b1.h_2 wrapping an
 * offset.
 */
package app.category

import L.c0_2
import android.app.Dialog
import f1.D_2
import f1.F_2

// Each classId selects one of the merged lambda bodies
class MappedLambda : (Any?) -> Any? {
    val classId: Int
    val captured: Any?

    constructor(classId: Int, captured: Any?) {
        this.classId = classId
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val index = (value as Number).toInt()
                (captured as List<*>).get(index)
                return null
            }
            1 -> {
                val state = captured as c0_2
                return H.v_2(0, state)
            }
            2 -> {
                val request = value as U0.t_2
                val fontWeight = request.b
                val fontSynthesis = request.d
                val cacheKey = request.e
                val fontStyle = request.c
                // Copies the request with its first field set to null, keeping weight, style,
                // synthesis and cache key, then returns the value of the lookup on the captured
                // U0.e_2.
                val requestWithoutFamily = U0.t_2(null, fontWeight, fontStyle, fontSynthesis, cacheKey)
                return (captured as U0.e_2).b(requestWithoutFamily).value
            }
            3 -> {
                val dialog: Dialog = captured as D_2
                // show() runs before the H.v_2 result is built.
                dialog.show()
                return H.v_2(2, dialog)
            }
            4 -> {
                val packed = (value as b1.j_2).a
                val size = b1.j_2(packed)
                val popup = captured as F_2
                popup.setPopupContentSize_fhxjrPA(size)
                popup.m()
                return Unit
            }
            else -> {
                // Only the low 32 bits of the packed long are used; for example 0x00000064000000C8
                // yields 200, which goes to the transform, and its result becomes the y of an
                // offset whose x is 0.
                val height: Int = ((value as b1.j_2).a and 0xffffffffL).toInt()
                val offset = androidx.compose.ui.unit.IntOffset(0, ((captured as (Any?) -> Any?).invoke(height) as Number).toInt())
                return b1.h_2(offset)
            }
        }
    }

    constructor(transform: Function1<*, *>) {
        classId = 5
        captured = transform
    }
}
