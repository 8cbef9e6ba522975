/*
 * Holds a color, a text style, a content lambda and saved changed flags so that StyledContent can
 * be called again as a (Composer, Int) lambda.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import compose.runtime.ChangedFlags.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class StyledContentComposable(
    @JvmField val color: Long,
    @JvmField val style: TextStyle,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is not used; the stored flags, with their lowest bit set,
        // are refreshed and forwarded.
        StyledContent(color, style, content, composer, updateChangedFlags(this.changed or 1))
    }
}
