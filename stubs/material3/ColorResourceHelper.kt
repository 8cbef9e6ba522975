package material3

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for material3's internal ColorResourceHelper, which outside code cannot reach: getColor
 * is the colour of a resource in the context's theme, as material3 reads the system colour roles.
 */
object ColorResourceHelper {
    fun getColor(context: Context, @ColorRes id: Int): Color = Color(context.resources.getColor(id, context.theme))
}
