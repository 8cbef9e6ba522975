/*
 * Draws a 24 by 24 vector icon named "Rounded.Close". The vector is built from a fixed path the
 * first time it is needed, then stored in the static slot P.a_2.a, so all later calls and all
 * instances reuse it. Each drawing call passes that icon, a null second argument, a modifier made
 * from modifierCompanion and center, and the o0.v_2.c value to g1_2.c.
 */
package app.category

import S.g1_2
import o0.W_2

class CloseIconComposable : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as V.j_2
        // Drawing is bypassed only when changed masked with 0xb equals exactly 2 and z() returns
        // true; changed = 2 qualifies, while 3 or 10 does not, since 3 and 0xb is 3 and 10 and 0xb
        // is 10.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.z()) {
            composer.e()
        } else {
            // Build the close icon once and cache it
            var icon = P.a_2.a
            // A null slot means no icon was stored yet; once assigned below it is never cleared
            // here.
            if (icon == null) {
                val builder = u0.d_2.a_2("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = u0.l_2.a
                val fill = W_2(o0.v_2.b)
                val path = u0.e_2()
                path.g(18.3f, 5.71f)
                path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.e(12.0f, 10.59f)
                path.e(7.11f, 5.7f)
                path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                path.e(10.59f, 12.0f)
                path.e(5.7f, 16.89f)
                path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                path.e(12.0f, 13.41f)
                path.f(4.89f, 4.89f)
                path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                path.e(13.41f, 12.0f)
                path.f(4.89f, -4.89f)
                path.c(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
                path.a()
                u0.d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                P.a_2.a = icon
            }
            val tint = o0.v_2.c
            val modifierCompanion = h0.h_2.a_2.a
            val center = h0.b_2.a_2.e
            g1_2.c(icon, null, androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, center), tint, composer, 3120, 0)
        }
        return Unit
    }
}
