package S

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme

/**
 * Stand-in for material3's internal dynamic tonal palette (O0_2.a(context), SDK 31 and later):
 * each entry is the tone that material3's own dynamic dark or light scheme gives the role that
 * app.ui.theme.AppTheme reads it for.
 */
@RequiresApi(31)
class O0_2 private constructor(dark: ColorScheme, light: ColorScheme) {
    val a = light.surfaceContainerLowest
    val b = light.surface
    val c = light.surfaceContainerLow
    val d = light.inverseOnSurface
    val e = light.surfaceContainer
    val f = light.surfaceContainerHigh
    val g = dark.onSurface
    val h = light.surfaceDim
    val i = dark.onSurfaceVariant
    val j = dark.outline
    val k = light.outline
    val l = dark.surfaceVariant
    val m = dark.surfaceBright
    val n = dark.surfaceContainerHighest
    val o = dark.inverseOnSurface
    val p = dark.surfaceContainerHigh
    val q = dark.surfaceContainer
    val r = dark.surfaceContainerLow
    val s = dark.surface
    val t = dark.surfaceContainerLowest
    val u = dark.scrim
    val v = light.onPrimary
    val w = dark.onPrimaryContainer
    val x = dark.primary
    val y = dark.inversePrimary
    val z = dark.primaryContainer
    @get:JvmName("getUpperA") val A = dark.onPrimary
    @get:JvmName("getUpperB") val B = light.onPrimaryContainer
    @get:JvmName("getUpperC") val C = light.onSecondary
    @get:JvmName("getUpperD") val D = dark.onSecondaryContainer
    @get:JvmName("getUpperE") val E = dark.secondary
    @get:JvmName("getUpperF") val F = light.secondary
    @get:JvmName("getUpperG") val G = dark.secondaryContainer
    @get:JvmName("getUpperH") val H = dark.onSecondary
    @get:JvmName("getUpperI") val I = light.onSecondaryContainer
    @get:JvmName("getUpperJ") val J = light.onTertiary
    @get:JvmName("getUpperK") val K = dark.onTertiaryContainer
    @get:JvmName("getUpperL") val L = dark.tertiary
    @get:JvmName("getUpperM") val M = light.tertiary
    @get:JvmName("getUpperN") val N = dark.tertiaryContainer
    @get:JvmName("getUpperO") val O = dark.onTertiary
    @get:JvmName("getUpperP") val P = light.onTertiaryContainer

    companion object {
        fun a(context: Context) = O0_2(dynamicDarkColorScheme(context), dynamicLightColorScheme(context))
    }
}
