package S

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for material3's internal colour-resource helper (D0.a.a(context, id)): the colour of a
 * resource in the context's theme.
 */
class D0 {
    fun a(context: Context, id: Int): Color = Color(context.resources.getColor(id, context.theme))

    companion object {
        @JvmField
        val a = D0()
    }
}
