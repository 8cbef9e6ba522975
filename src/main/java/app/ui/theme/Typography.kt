package app.ui.theme

import androidx.compose.ui.unit.sp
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
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        )
    )
}
