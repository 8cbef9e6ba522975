/*
 * Eight fixed, opaque colours written as 0xFF-prefixed ARGB constants. AppTheme builds DarkColors
 * from swatches 1 to 3 and LightColors from swatches 4 to 6.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val colorSwatch1 = Color(0xFFD0BCFF) //#D0BCFF

    val colorSwatch2 = Color(0xFFCCC2DC) //#CCC2DC

    val colorSwatch3 = Color(0xFFEFB8C8) //#EFB8C8

    val colorSwatch4 = Color(0xFF6650A4) //#6650A4

    val colorSwatch5 = Color(0xFF625B71) //#625B71

    val colorSwatch6 = Color(0xFF7D5260) //#7D5260

    val colorSwatch7 = Color(0xFF141721) //#141721

    val colorSwatch8 = Color(0xFF2C121B) //#2C121B
}
