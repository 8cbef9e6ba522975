package S

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the minified name of material3's DividerKt, called in compiled form: {@code a}
 * hands on to HorizontalDivider(modifier, thickness, color) on the given composer; bit 1 of
 * defaults takes the default thickness, bit 2 the default colour.
 */
object N0_2 {
    @JvmStatic
    fun a(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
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
