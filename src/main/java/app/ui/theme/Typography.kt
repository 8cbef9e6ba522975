/*
 * Supplies the Material Typography that AppTheme.ThemedContent passes to MaterialTheme, so text
 * under that theme reads its styles from defaultTextStyle. The object is built once, on first
 * access.
 */
package app.ui.theme

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography as MaterialTypography
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object Typography
{
    // Only bodyLarge is set; every other Typography style keeps its default.
    val defaultTextStyle = MaterialTypography(
        bodyLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        )
    )
}
