package app.ui.theme

import D6.k_2
import P0.F_2
import S.N3_2
import U0.l_2

object Typography
{
    // Only bodyLarge is set; every other N3_2 style keeps its default.
    val defaultTextStyle = N3_2(
        bodyLarge = F_2(
            fontFamily = U0.d_2.a,
            fontWeight = l_2.c,
            fontSize = k_2.D(16),
            lineHeight = k_2.D(24),
            letterSpacing = k_2.C(0.5),
        )
    )
}
