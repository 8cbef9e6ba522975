package material3

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme

/**
 * Stand-in for material3's internal dynamic tonal palette (dynamicTonalPalette(context), SDK 31 and
 * later), which outside code cannot reach: each entry is the tone that material3's own dynamic dark
 * or light scheme gives the role that app.ui.theme.AppTheme reads it for, named after that role.
 */
@RequiresApi(31)
class DynamicTonalPalette private constructor(dark: ColorScheme, light: ColorScheme) {
    val lightSurfaceContainerLowest = light.surfaceContainerLowest
    val lightSurface = light.surface
    val lightSurfaceContainerLow = light.surfaceContainerLow
    val lightInverseOnSurface = light.inverseOnSurface
    val lightSurfaceContainer = light.surfaceContainer
    val lightSurfaceContainerHigh = light.surfaceContainerHigh
    val darkOnSurface = dark.onSurface
    val lightSurfaceDim = light.surfaceDim
    val darkOnSurfaceVariant = dark.onSurfaceVariant
    val darkOutline = dark.outline
    val lightOutline = light.outline
    val darkSurfaceVariant = dark.surfaceVariant
    val darkSurfaceBright = dark.surfaceBright
    val darkSurfaceContainerHighest = dark.surfaceContainerHighest
    val darkInverseOnSurface = dark.inverseOnSurface
    val darkSurfaceContainerHigh = dark.surfaceContainerHigh
    val darkSurfaceContainer = dark.surfaceContainer
    val darkSurfaceContainerLow = dark.surfaceContainerLow
    val darkSurface = dark.surface
    val darkSurfaceContainerLowest = dark.surfaceContainerLowest
    val darkScrim = dark.scrim
    val lightOnPrimary = light.onPrimary
    val darkOnPrimaryContainer = dark.onPrimaryContainer
    val darkPrimary = dark.primary
    val darkInversePrimary = dark.inversePrimary
    val darkPrimaryContainer = dark.primaryContainer
    val darkOnPrimary = dark.onPrimary
    val lightOnPrimaryContainer = light.onPrimaryContainer
    val lightOnSecondary = light.onSecondary
    val darkOnSecondaryContainer = dark.onSecondaryContainer
    val darkSecondary = dark.secondary
    val lightSecondary = light.secondary
    val darkSecondaryContainer = dark.secondaryContainer
    val darkOnSecondary = dark.onSecondary
    val lightOnSecondaryContainer = light.onSecondaryContainer
    val lightOnTertiary = light.onTertiary
    val darkOnTertiaryContainer = dark.onTertiaryContainer
    val darkTertiary = dark.tertiary
    val lightTertiary = light.tertiary
    val darkTertiaryContainer = dark.tertiaryContainer
    val darkOnTertiary = dark.onTertiary
    val lightOnTertiaryContainer = light.onTertiaryContainer

    companion object {
        fun of(context: Context) = DynamicTonalPalette(dynamicDarkColorScheme(context), dynamicLightColorScheme(context))
    }
}
