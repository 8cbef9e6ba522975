/*
 * Chooses a Material 3 colour scheme for a composable subtree and wraps that subtree in
 * MaterialTheme. ThemedContent first decides between dynamic and fixed colour: with dynamicColor
 * set and SDK 31 or higher it builds a dark or light scheme from system colours, read through
 * ColorResourceHelper lookups on SDK 34 and up or from a DynamicTonalPalette below that. In every
 * other case it uses the prebuilt DarkColors or LightColors, which come from ColorPalette
 * swatches. The chosen scheme then reaches MaterialTheme along with the enclosing shapes and
 * Typography.defaultTextStyle.
 */
package app.ui.theme

import material3.ColorResourceHelper
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import material3.DynamicTonalPalette
import androidx.compose.material3.MaterialTheme
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * ThemedContent keeps no state between calls, while the two fixed schemes below are built once,
 * when the object is initialised, and then shared by every caller.
 */
object AppTheme
{
    // When the caller omits darkTheme, it is read from LocalConfiguration at each composition and
    // is true exactly when uiMode ANDed with 48 equals 32, so other bits of uiMode do not affect
    // it. Passing dynamicColor = false selects the fixed schemes on any SDK level. content runs
    // inside the resulting MaterialTheme, so any MaterialTheme.colorScheme read within it sees the
    // scheme chosen here.
    @Composable
    fun ThemedContent(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and 48) == 32,
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit,
    )
    {
        // Declared without a value and assigned exactly once on every path below. Kotlin's
        // definite-assignment check rejects any new branch that reaches MaterialTheme without
        // setting it.
        val dynamicColorScheme: ColorScheme
        // Read once and compared against 31 and 34. For example, SDK 30 with dynamicColor true
        // still gets DarkColors or LightColors, while SDK 33 in dark mode takes the tonal dark
        // branch.
        val sdkInt = Build.VERSION.SDK_INT
        // Both conditions must hold. If either fails, control goes straight to the fixed-scheme
        // branch and no Context is read.
        if (dynamicColor && sdkInt >= 31) {
            // The Context is read only on the dynamic path, where every resource lookup and
            // DynamicTonalPalette.of need it. Reading it is a composition-local access, so it must
            // stay inside this composable body.
            val context = LocalContext.current
            // The dark or light choice is made before the SDK tier, so each theme has its own pair
            // of mappings. The four mappings are written out separately and have to be kept in
            // step by hand.
            if (darkTheme) {
                // The android.R.color.system_* role colours exist from SDK 34. SDK 31 to 33 fill
                // the same roles from DynamicTonalPalette.of(context).
                if (sdkInt >= 34) {
                    // Each role below is one getColor(context, id) call on this helper, giving 31
                    // lookups per scheme. They are all repeated on every composition that reaches
                    // this branch, since nothing here remembers the result.
                    val dynamicColors = ColorResourceHelper
                    // Inverse roles take the opposite theme's colour, e.g. inversePrimary reads
                    // system_primary_light, and surfaceTint repeats primary. scrim is not passed,
                    // so darkColorScheme's default applies, unlike the tonal branch below.
                    dynamicColorScheme = darkColorScheme(
                        primary = dynamicColors.getColor(context, android.R.color.system_primary_dark),
                        onPrimary = dynamicColors.getColor(context, android.R.color.system_on_primary_dark),
                        primaryContainer = dynamicColors.getColor(context, android.R.color.system_primary_container_dark),
                        onPrimaryContainer = dynamicColors.getColor(context, android.R.color.system_on_primary_container_dark),
                        inversePrimary = dynamicColors.getColor(context, android.R.color.system_primary_light),
                        secondary = dynamicColors.getColor(context, android.R.color.system_secondary_dark),
                        onSecondary = dynamicColors.getColor(context, android.R.color.system_on_secondary_dark),
                        secondaryContainer = dynamicColors.getColor(context, android.R.color.system_secondary_container_dark),
                        onSecondaryContainer = dynamicColors.getColor(context, android.R.color.system_on_secondary_container_dark),
                        tertiary = dynamicColors.getColor(context, android.R.color.system_tertiary_dark),
                        onTertiary = dynamicColors.getColor(context, android.R.color.system_on_tertiary_dark),
                        tertiaryContainer = dynamicColors.getColor(context, android.R.color.system_tertiary_container_dark),
                        onTertiaryContainer = dynamicColors.getColor(context, android.R.color.system_on_tertiary_container_dark),
                        background = dynamicColors.getColor(context, android.R.color.system_background_dark),
                        onBackground = dynamicColors.getColor(context, android.R.color.system_on_background_dark),
                        surface = dynamicColors.getColor(context, android.R.color.system_surface_dark),
                        onSurface = dynamicColors.getColor(context, android.R.color.system_on_surface_dark),
                        surfaceVariant = dynamicColors.getColor(context, android.R.color.system_surface_variant_dark),
                        onSurfaceVariant = dynamicColors.getColor(context, android.R.color.system_on_surface_variant_dark),
                        surfaceTint = dynamicColors.getColor(context, android.R.color.system_primary_dark),
                        inverseSurface = dynamicColors.getColor(context, android.R.color.system_surface_light),
                        inverseOnSurface = dynamicColors.getColor(context, android.R.color.system_on_surface_light),
                        outline = dynamicColors.getColor(context, android.R.color.system_outline_dark),
                        outlineVariant = dynamicColors.getColor(context, android.R.color.system_outline_variant_dark),
                        surfaceBright = dynamicColors.getColor(context, android.R.color.system_surface_bright_dark),
                        surfaceDim = dynamicColors.getColor(context, android.R.color.system_surface_dim_dark),
                        surfaceContainer = dynamicColors.getColor(context, android.R.color.system_surface_container_dark),
                        surfaceContainerHigh = dynamicColors.getColor(context, android.R.color.system_surface_container_high_dark),
                        surfaceContainerHighest = dynamicColors.getColor(context, android.R.color.system_surface_container_highest_dark),
                        surfaceContainerLow = dynamicColors.getColor(context, android.R.color.system_surface_container_low_dark),
                        surfaceContainerLowest = dynamicColors.getColor(context, android.R.color.system_surface_container_lowest_dark),
                    )
                } else {
                    // The palette is obtained from the current Context on each pass through this
                    // branch and is then only read, field by field, for the dark roles.
                    val tonalPalette = DynamicTonalPalette.of(context)
                    // Several roles share one palette field: background, surface and surfaceDim
                    // read darkSurface; onBackground, onSurface and inverseSurface read
                    // darkOnSurface; surfaceVariant and outlineVariant read darkSurfaceVariant;
                    // and surfaceTint repeats darkPrimary. Changing one of those fields moves
                    // every role that reads it.
                    dynamicColorScheme = darkColorScheme(
                        primary = tonalPalette.darkPrimary,
                        onPrimary = tonalPalette.darkOnPrimary,
                        primaryContainer = tonalPalette.darkPrimaryContainer,
                        onPrimaryContainer = tonalPalette.darkOnPrimaryContainer,
                        inversePrimary = tonalPalette.darkInversePrimary,
                        secondary = tonalPalette.darkSecondary,
                        onSecondary = tonalPalette.darkOnSecondary,
                        secondaryContainer = tonalPalette.darkSecondaryContainer,
                        onSecondaryContainer = tonalPalette.darkOnSecondaryContainer,
                        tertiary = tonalPalette.darkTertiary,
                        onTertiary = tonalPalette.darkOnTertiary,
                        tertiaryContainer = tonalPalette.darkTertiaryContainer,
                        onTertiaryContainer = tonalPalette.darkOnTertiaryContainer,
                        background = tonalPalette.darkSurface,
                        onBackground = tonalPalette.darkOnSurface,
                        surface = tonalPalette.darkSurface,
                        onSurface = tonalPalette.darkOnSurface,
                        surfaceVariant = tonalPalette.darkSurfaceVariant,
                        onSurfaceVariant = tonalPalette.darkOnSurfaceVariant,
                        surfaceTint = tonalPalette.darkPrimary,
                        inverseSurface = tonalPalette.darkOnSurface,
                        inverseOnSurface = tonalPalette.darkInverseOnSurface,
                        outline = tonalPalette.darkOutline,
                        outlineVariant = tonalPalette.darkSurfaceVariant,
                        scrim = tonalPalette.darkScrim,
                        surfaceBright = tonalPalette.darkSurfaceBright,
                        surfaceDim = tonalPalette.darkSurface,
                        surfaceContainer = tonalPalette.darkSurfaceContainer,
                        surfaceContainerHigh = tonalPalette.darkSurfaceContainerHigh,
                        surfaceContainerHighest = tonalPalette.darkSurfaceContainerHighest,
                        surfaceContainerLow = tonalPalette.darkSurfaceContainerLow,
                        surfaceContainerLowest = tonalPalette.darkSurfaceContainerLowest,
                    )
                }
            } else {
                // The light branch is written as an if-expression, so the value of whichever arm
                // runs becomes the scheme. Both arms must therefore end with a ColorScheme
                // expression.
                dynamicColorScheme = if (sdkInt >= 34) {
                    // Mirrors the SDK 34 dark mapping above with every _dark and _light suffix
                    // swapped, including the inverse roles, which here read the _dark resources.
                    // Editing one block without the other breaks that symmetry.
                    val dynamicColors = ColorResourceHelper
                    // scrim is again left to lightColorScheme's default.
                    lightColorScheme(
                        primary = dynamicColors.getColor(context, android.R.color.system_primary_light),
                        onPrimary = dynamicColors.getColor(context, android.R.color.system_on_primary_light),
                        primaryContainer = dynamicColors.getColor(context, android.R.color.system_primary_container_light),
                        onPrimaryContainer = dynamicColors.getColor(context, android.R.color.system_on_primary_container_light),
                        inversePrimary = dynamicColors.getColor(context, android.R.color.system_primary_dark),
                        secondary = dynamicColors.getColor(context, android.R.color.system_secondary_light),
                        onSecondary = dynamicColors.getColor(context, android.R.color.system_on_secondary_light),
                        secondaryContainer = dynamicColors.getColor(context, android.R.color.system_secondary_container_light),
                        onSecondaryContainer = dynamicColors.getColor(context, android.R.color.system_on_secondary_container_light),
                        tertiary = dynamicColors.getColor(context, android.R.color.system_tertiary_light),
                        onTertiary = dynamicColors.getColor(context, android.R.color.system_on_tertiary_light),
                        tertiaryContainer = dynamicColors.getColor(context, android.R.color.system_tertiary_container_light),
                        onTertiaryContainer = dynamicColors.getColor(context, android.R.color.system_on_tertiary_container_light),
                        background = dynamicColors.getColor(context, android.R.color.system_background_light),
                        onBackground = dynamicColors.getColor(context, android.R.color.system_on_background_light),
                        surface = dynamicColors.getColor(context, android.R.color.system_surface_light),
                        onSurface = dynamicColors.getColor(context, android.R.color.system_on_surface_light),
                        surfaceVariant = dynamicColors.getColor(context, android.R.color.system_surface_variant_light),
                        onSurfaceVariant = dynamicColors.getColor(context, android.R.color.system_on_surface_variant_light),
                        surfaceTint = dynamicColors.getColor(context, android.R.color.system_primary_light),
                        inverseSurface = dynamicColors.getColor(context, android.R.color.system_surface_dark),
                        inverseOnSurface = dynamicColors.getColor(context, android.R.color.system_on_surface_dark),
                        outline = dynamicColors.getColor(context, android.R.color.system_outline_light),
                        outlineVariant = dynamicColors.getColor(context, android.R.color.system_outline_variant_light),
                        surfaceBright = dynamicColors.getColor(context, android.R.color.system_surface_bright_light),
                        surfaceDim = dynamicColors.getColor(context, android.R.color.system_surface_dim_light),
                        surfaceContainer = dynamicColors.getColor(context, android.R.color.system_surface_container_light),
                        surfaceContainerHigh = dynamicColors.getColor(context, android.R.color.system_surface_container_high_light),
                        surfaceContainerHighest = dynamicColors.getColor(context, android.R.color.system_surface_container_highest_light),
                        surfaceContainerLow = dynamicColors.getColor(context, android.R.color.system_surface_container_low_light),
                        surfaceContainerLowest = dynamicColors.getColor(context, android.R.color.system_surface_container_lowest_light),
                    )
                } else {
                    // Unlike the dark tonal mapping, this scheme mixes dark and light palette
                    // fields. Primary and surfaceTint read darkInversePrimary, inversePrimary
                    // reads darkPrimary, the primary, secondary and tertiary container roles each
                    // read the matching darkOn field, and scrim reuses darkScrim.
                    val tonalPalette = DynamicTonalPalette.of(context)
                    // background, surface and surfaceBright all read tonalPalette.lightSurface.
                    // surfaceVariant and surfaceContainerHighest both read darkOnSurface.
                    lightColorScheme(
                        primary = tonalPalette.darkInversePrimary,
                        onPrimary = tonalPalette.lightOnPrimary,
                        primaryContainer = tonalPalette.darkOnPrimaryContainer,
                        onPrimaryContainer = tonalPalette.lightOnPrimaryContainer,
                        inversePrimary = tonalPalette.darkPrimary,
                        secondary = tonalPalette.lightSecondary,
                        onSecondary = tonalPalette.lightOnSecondary,
                        secondaryContainer = tonalPalette.darkOnSecondaryContainer,
                        onSecondaryContainer = tonalPalette.lightOnSecondaryContainer,
                        tertiary = tonalPalette.lightTertiary,
                        onTertiary = tonalPalette.lightOnTertiary,
                        tertiaryContainer = tonalPalette.darkOnTertiaryContainer,
                        onTertiaryContainer = tonalPalette.lightOnTertiaryContainer,
                        background = tonalPalette.lightSurface,
                        onBackground = tonalPalette.darkSurfaceContainerLow,
                        surface = tonalPalette.lightSurface,
                        onSurface = tonalPalette.darkSurfaceContainerLow,
                        surfaceVariant = tonalPalette.darkOnSurface,
                        onSurfaceVariant = tonalPalette.darkSurfaceVariant,
                        surfaceTint = tonalPalette.darkInversePrimary,
                        inverseSurface = tonalPalette.darkInverseOnSurface,
                        inverseOnSurface = tonalPalette.lightInverseOnSurface,
                        outline = tonalPalette.lightOutline,
                        outlineVariant = tonalPalette.darkOnSurfaceVariant,
                        scrim = tonalPalette.darkScrim,
                        surfaceBright = tonalPalette.lightSurface,
                        surfaceDim = tonalPalette.lightSurfaceDim,
                        surfaceContainer = tonalPalette.lightSurfaceContainer,
                        surfaceContainerHigh = tonalPalette.lightSurfaceContainerHigh,
                        surfaceContainerHighest = tonalPalette.darkOnSurface,
                        surfaceContainerLow = tonalPalette.lightSurfaceContainerLow,
                        surfaceContainerLowest = tonalPalette.lightSurfaceContainerLowest,
                    )
                }
            }
        } else {
            // Fixed fallback: DarkColors and LightColors are the same instances on every call, so
            // this path builds no scheme and needs no Context.
            dynamicColorScheme = if (darkTheme) {
                DarkColors
            } else {
                AppTheme.LightColors
            }
        }
        // Arguments are positional in MaterialTheme's order: colorScheme, shapes, typography,
        // content. Shapes come from MaterialTheme.shapes as seen from this call site, so an outer
        // theme's shapes carry through while colours and typography are replaced.
        MaterialTheme(dynamicColorScheme, MaterialTheme.shapes, Typography.defaultTextStyle, content)
    }
    // Only primary, secondary and tertiary are set here. Every other role falls back to lightColorScheme's
    // defaults.
    val LightColors =
        lightColorScheme(
            primary = ColorPalette.colorSwatch4, //#6650A4

            secondary = ColorPalette.colorSwatch5, //#625B71

            tertiary = ColorPalette.colorSwatch6, //#7D5260
        )
    // Used when darkTheme is true without dynamic colour. As with LightColors, the roles not named
    // here take darkColorScheme's defaults.
    val DarkColors =
        darkColorScheme(
            primary = ColorPalette.colorSwatch1, //#D0BCFF

            secondary = ColorPalette.colorSwatch2, //#CCC2DC

            tertiary = ColorPalette.colorSwatch3, //#EFB8C8
        )
}
