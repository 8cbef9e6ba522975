package app.ui.theme

import D6.k_2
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
            fontSize = k_2.D(16),
            lineHeight = k_2.D(24),
            letterSpacing = k_2.C(0.5),
        )
    )
}
