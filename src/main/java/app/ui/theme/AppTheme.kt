package app.ui.theme

import S.D0
import S.E0_2
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import S.O0_2
import S.j1_2
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object AppTheme
{
    // Picks a colour scheme from darkTheme, dynamicColor and SDK_INT and applies it with
    // Typography.defaultTextStyle to content. The darkTheme default masks uiMode with
    // Configuration.UI_MODE_NIGHT_MASK (48) and compares it with UI_MODE_NIGHT_YES (32), so an
    // undefined night mode counts as light.
    @Composable
    fun ThemedContent(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and 48) == 32,
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit,
    )
    {
        // Each branch assigns this val exactly once, and Kotlin's definite-assignment check
        // rejects a branch that skips it.
        val dynamicColorScheme: E0_2
        val sdkInt = Build.VERSION.SDK_INT
        // Dynamic colour needs SDK 31 or later. Older devices, or dynamicColor = false, use the
        // fixed LightColors and DarkColors below.
        if (dynamicColor && sdkInt >= 31) {
            // The context is read only when dynamic colour is active; the fixed palettes need
            // none.
            val context = LocalContext.current
            if (darkTheme) {
                // The android.R.color.system_* role colours exist from SDK 34. SDK 31 to 33 fill
                // the same roles from O0_2.a(context).
                if (sdkInt >= 34) {
                    val dynamicColors = D0.a
                    // Inverse roles take the opposite theme's colour, e.g. inversePrimary reads
                    // system_primary_light, and surfaceTint repeats primary. scrim is not passed,
                    // so F0_2.c's default applies, unlike the tonal branch below.
                    dynamicColorScheme = darkColorScheme(
                        primary = dynamicColors.a(context, android.R.color.system_primary_dark),
                        onPrimary = dynamicColors.a(context, android.R.color.system_on_primary_dark),
                        primaryContainer = dynamicColors.a(context, android.R.color.system_primary_container_dark),
                        onPrimaryContainer = dynamicColors.a(context, android.R.color.system_on_primary_container_dark),
                        inversePrimary = dynamicColors.a(context, android.R.color.system_primary_light),
                        secondary = dynamicColors.a(context, android.R.color.system_secondary_dark),
                        onSecondary = dynamicColors.a(context, android.R.color.system_on_secondary_dark),
                        secondaryContainer = dynamicColors.a(context, android.R.color.system_secondary_container_dark),
                        onSecondaryContainer = dynamicColors.a(context, android.R.color.system_on_secondary_container_dark),
                        tertiary = dynamicColors.a(context, android.R.color.system_tertiary_dark),
                        onTertiary = dynamicColors.a(context, android.R.color.system_on_tertiary_dark),
                        tertiaryContainer = dynamicColors.a(context, android.R.color.system_tertiary_container_dark),
                        onTertiaryContainer = dynamicColors.a(context, android.R.color.system_on_tertiary_container_dark),
                        background = dynamicColors.a(context, android.R.color.system_background_dark),
                        onBackground = dynamicColors.a(context, android.R.color.system_on_background_dark),
                        surface = dynamicColors.a(context, android.R.color.system_surface_dark),
                        onSurface = dynamicColors.a(context, android.R.color.system_on_surface_dark),
                        surfaceVariant = dynamicColors.a(context, android.R.color.system_surface_variant_dark),
                        onSurfaceVariant = dynamicColors.a(context, android.R.color.system_on_surface_variant_dark),
                        surfaceTint = dynamicColors.a(context, android.R.color.system_primary_dark),
                        inverseSurface = dynamicColors.a(context, android.R.color.system_surface_light),
                        inverseOnSurface = dynamicColors.a(context, android.R.color.system_on_surface_light),
                        outline = dynamicColors.a(context, android.R.color.system_outline_dark),
                        outlineVariant = dynamicColors.a(context, android.R.color.system_outline_variant_dark),
                        surfaceBright = dynamicColors.a(context, android.R.color.system_surface_bright_dark),
                        surfaceDim = dynamicColors.a(context, android.R.color.system_surface_dim_dark),
                        surfaceContainer = dynamicColors.a(context, android.R.color.system_surface_container_dark),
                        surfaceContainerHigh = dynamicColors.a(context, android.R.color.system_surface_container_high_dark),
                        surfaceContainerHighest = dynamicColors.a(context, android.R.color.system_surface_container_highest_dark),
                        surfaceContainerLow = dynamicColors.a(context, android.R.color.system_surface_container_low_dark),
                        surfaceContainerLowest = dynamicColors.a(context, android.R.color.system_surface_container_lowest_dark),
                    )
                } else {
                    val tonalPalette = O0_2.a(context)
                    // background and surface read the same entry, as do onBackground and
                    // onSurface, so on this path they never differ. surfaceDim also shares
                    // background's entry.
                    dynamicColorScheme = darkColorScheme(
                        primary = tonalPalette.x,
                        onPrimary = tonalPalette.A,
                        primaryContainer = tonalPalette.z,
                        onPrimaryContainer = tonalPalette.w,
                        inversePrimary = tonalPalette.y,
                        secondary = tonalPalette.E,
                        onSecondary = tonalPalette.H,
                        secondaryContainer = tonalPalette.G,
                        onSecondaryContainer = tonalPalette.D,
                        tertiary = tonalPalette.L,
                        onTertiary = tonalPalette.O,
                        tertiaryContainer = tonalPalette.N,
                        onTertiaryContainer = tonalPalette.K,
                        background = tonalPalette.s,
                        onBackground = tonalPalette.g,
                        surface = tonalPalette.s,
                        onSurface = tonalPalette.g,
                        surfaceVariant = tonalPalette.l,
                        onSurfaceVariant = tonalPalette.i,
                        surfaceTint = tonalPalette.x,
                        inverseSurface = tonalPalette.g,
                        inverseOnSurface = tonalPalette.o,
                        outline = tonalPalette.j,
                        outlineVariant = tonalPalette.l,
                        scrim = tonalPalette.u,
                        surfaceBright = tonalPalette.m,
                        surfaceDim = tonalPalette.s,
                        surfaceContainer = tonalPalette.q,
                        surfaceContainerHigh = tonalPalette.p,
                        surfaceContainerHighest = tonalPalette.n,
                        surfaceContainerLow = tonalPalette.r,
                        surfaceContainerLowest = tonalPalette.t,
                    )
                }
            } else {
                // This mirrors the dark branch with the _light resources, except that the inverse
                // roles read _dark.
                dynamicColorScheme = if (sdkInt >= 34) {
                    val dynamicColors = D0.a
                    // scrim is again left to F0_2.f's default.
                    lightColorScheme(
                        primary = dynamicColors.a(context, android.R.color.system_primary_light),
                        onPrimary = dynamicColors.a(context, android.R.color.system_on_primary_light),
                        primaryContainer = dynamicColors.a(context, android.R.color.system_primary_container_light),
                        onPrimaryContainer = dynamicColors.a(context, android.R.color.system_on_primary_container_light),
                        inversePrimary = dynamicColors.a(context, android.R.color.system_primary_dark),
                        secondary = dynamicColors.a(context, android.R.color.system_secondary_light),
                        onSecondary = dynamicColors.a(context, android.R.color.system_on_secondary_light),
                        secondaryContainer = dynamicColors.a(context, android.R.color.system_secondary_container_light),
                        onSecondaryContainer = dynamicColors.a(context, android.R.color.system_on_secondary_container_light),
                        tertiary = dynamicColors.a(context, android.R.color.system_tertiary_light),
                        onTertiary = dynamicColors.a(context, android.R.color.system_on_tertiary_light),
                        tertiaryContainer = dynamicColors.a(context, android.R.color.system_tertiary_container_light),
                        onTertiaryContainer = dynamicColors.a(context, android.R.color.system_on_tertiary_container_light),
                        background = dynamicColors.a(context, android.R.color.system_background_light),
                        onBackground = dynamicColors.a(context, android.R.color.system_on_background_light),
                        surface = dynamicColors.a(context, android.R.color.system_surface_light),
                        onSurface = dynamicColors.a(context, android.R.color.system_on_surface_light),
                        surfaceVariant = dynamicColors.a(context, android.R.color.system_surface_variant_light),
                        onSurfaceVariant = dynamicColors.a(context, android.R.color.system_on_surface_variant_light),
                        surfaceTint = dynamicColors.a(context, android.R.color.system_primary_light),
                        inverseSurface = dynamicColors.a(context, android.R.color.system_surface_dark),
                        inverseOnSurface = dynamicColors.a(context, android.R.color.system_on_surface_dark),
                        outline = dynamicColors.a(context, android.R.color.system_outline_light),
                        outlineVariant = dynamicColors.a(context, android.R.color.system_outline_variant_light),
                        surfaceBright = dynamicColors.a(context, android.R.color.system_surface_bright_light),
                        surfaceDim = dynamicColors.a(context, android.R.color.system_surface_dim_light),
                        surfaceContainer = dynamicColors.a(context, android.R.color.system_surface_container_light),
                        surfaceContainerHigh = dynamicColors.a(context, android.R.color.system_surface_container_high_light),
                        surfaceContainerHighest = dynamicColors.a(context, android.R.color.system_surface_container_highest_light),
                        surfaceContainerLow = dynamicColors.a(context, android.R.color.system_surface_container_low_light),
                        surfaceContainerLowest = dynamicColors.a(context, android.R.color.system_surface_container_lowest_light),
                    )
                } else {
                    val tonalPalette = O0_2.a(context)
                    // background, surface and surfaceBright all read tonalPalette.b.
                    // surfaceVariant and surfaceContainerHighest both read g.
                    lightColorScheme(
                        primary = tonalPalette.y,
                        onPrimary = tonalPalette.v,
                        primaryContainer = tonalPalette.w,
                        onPrimaryContainer = tonalPalette.B,
                        inversePrimary = tonalPalette.x,
                        secondary = tonalPalette.F,
                        onSecondary = tonalPalette.C,
                        secondaryContainer = tonalPalette.D,
                        onSecondaryContainer = tonalPalette.I,
                        tertiary = tonalPalette.M,
                        onTertiary = tonalPalette.J,
                        tertiaryContainer = tonalPalette.K,
                        onTertiaryContainer = tonalPalette.P,
                        background = tonalPalette.b,
                        onBackground = tonalPalette.r,
                        surface = tonalPalette.b,
                        onSurface = tonalPalette.r,
                        surfaceVariant = tonalPalette.g,
                        onSurfaceVariant = tonalPalette.l,
                        surfaceTint = tonalPalette.y,
                        inverseSurface = tonalPalette.o,
                        inverseOnSurface = tonalPalette.d,
                        outline = tonalPalette.k,
                        outlineVariant = tonalPalette.i,
                        scrim = tonalPalette.u,
                        surfaceBright = tonalPalette.b,
                        surfaceDim = tonalPalette.h,
                        surfaceContainer = tonalPalette.e,
                        surfaceContainerHigh = tonalPalette.f,
                        surfaceContainerHighest = tonalPalette.g,
                        surfaceContainerLow = tonalPalette.c,
                        surfaceContainerLowest = tonalPalette.a,
                    )
                }
            }
        } else {
            // This branch also covers SDK 31 and later when dynamicColor is false.
            dynamicColorScheme = if (darkTheme) {
                DarkColors
            } else {
                AppTheme.LightColors
            }
        }
        // No remember wraps the scheme, so each recomposition of this call rebuilds it, including
        // every resource lookup.
        j1_2.a(dynamicColorScheme, null, Typography.defaultTextStyle, content)
    }
    // Only primary, secondary and tertiary are set here. Every other role falls back to F0_2.f's
    // defaults.
    val LightColors =
        lightColorScheme(
            primary = ColorPalette.colorSwatch4, //#6650A4

            secondary = ColorPalette.colorSwatch5, //#625B71

            tertiary = ColorPalette.colorSwatch6, //#7D5260
        )
    // Used when darkTheme is true without dynamic colour. As with LightColors, the roles not named
    // here take F0_2.c's defaults.
    val DarkColors =
        darkColorScheme(
            primary = ColorPalette.colorSwatch1, //#D0BCFF

            secondary = ColorPalette.colorSwatch2, //#CCC2DC

            tertiary = ColorPalette.colorSwatch3, //#EFB8C8
        )
}
