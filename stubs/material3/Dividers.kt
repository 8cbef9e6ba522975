package material3

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Bridge to material3's HorizontalDivider for code in compiled form (its JVM name,
 * HorizontalDivider-9IZ8Weo, cannot be named from source): horizontalDivider hands on to
 * HorizontalDivider(modifier, thickness, color) on the given composer; bit 1 of defaults takes the
 * default thickness, bit 2 the default colour.
 */
object Dividers {
    @JvmStatic
    fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong())
            )
        }
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit)(composer, 0)
    }
}
