/*
 * Dispatches to seven bodies, each casting scope and captured to the types it needs. The bodies
 * read a list element, call d on an N0.x_2 receiver with values built from captured, run a P0_2's
 * draw block on the draw scope's canvas, pass a state's float to d, or copy a
 * ShadowGraphicsLayerElement's five fields onto a layer scope. Any index outside 0 to 5 takes the
 * last branch.
 */
package app.category

import H.Y_2
import H0.P0_2
import L.J_2
import L.K_2
import L.L_2
import S.v2_2
import S.w2_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import o0.D_2
import t.t0_2

// Each index selects one of the merged lambda bodies
class ModifierLambda(
    val index: Int,
    val captured: Any?
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        return when (index) {
            0 -> {
                val position = (scope as Number).toInt()
                (captured as List<*>).get(position)
                null
            }
            1 -> {
                (scope as N0.x_2).d(L_2.c, K_2(Y_2.Cursor, (captured as L.r_2).a(), J_2.Middle, true))
                Unit
            }
            2 -> {
                val drawScope = scope as q0.d_2
                val canvas = drawScope.k0().a()
                val drawBlock = (captured as P0_2).d
                // With no draw block nothing is drawn, yet the branch still returns Unit.
                if (drawBlock != null) {
                    drawBlock.f(canvas, drawScope.k0().b)
                }
                Unit
            }
            3 -> {
                N0.u_2.d(scope as N0.x_2, captured as String)
                Unit
            }
            4 -> {
                val receiver = scope as N0.x_2
                val properties = N0.u_2.a
                val key = N0.r_2.j
                val property = N0.u_2.a[3]
                val keyValue = N0.g_2(0)
                receiver.d(key, keyValue)
                val action = w2_2(0, captured as v2_2)
                receiver.d(N0.k_2.t, N0.a_2(null, action))
                Unit
            }
            5 -> {
                (scope as D_2).d(((captured as t0_2.d_2).j.value as Number).toFloat())
                Unit
            }
            else -> {
                val layerScope = scope as D_2
                val element = captured as ShadowGraphicsLayerElement
                // Of the element's five fields only a is first passed through Y; the rest go over
                // unchanged in the order b, c, d, e.
                layerScope.b(layerScope.Y(element.a))
                layerScope.k1(element.b)
                layerScope.s(element.c)
                layerScope.o(element.d)
                layerScope.u(element.e)
                Unit
            }
        }
    }
}
