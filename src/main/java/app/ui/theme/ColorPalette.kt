package app.ui.theme

import B1.f_2

/**
 * Each literal puts alpha 0xFF before the RGB given in its trailing comment.
 */
object ColorPalette {
    val colorSwatch1 = f_2.c(0xFFD0BCFF) //#D0BCFF

    val colorSwatch2 = f_2.c(0xFFCCC2DC) //#CCC2DC

    val colorSwatch3 = f_2.c(0xFFEFB8C8) //#EFB8C8

    val colorSwatch4 = f_2.c(0xFF6650A4) //#6650A4

    val colorSwatch5 = f_2.c(0xFF625B71) //#625B71

    val colorSwatch6 = f_2.c(0xFF7D5260) //#7D5260

    val colorSwatch7 = f_2.c(0xFF141721) //#141721

    val colorSwatch8 = f_2.c(0xFF2C121B) //#2C121B
}
