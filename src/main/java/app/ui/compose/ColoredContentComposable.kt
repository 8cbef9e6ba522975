/*
 * Holds a color, a content lambda and saved changed flags so that ColoredContent can be called
 * again as a (Composer, Int) lambda.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import compose.runtime.ChangedFlags.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ColoredContentComposable(
    @JvmField val color: Long,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored flags, with their lowest bit set, are
        // passed on instead.
        ColoredContent(color, content, composer, updateChangedFlags(this.changed or 1))
    }
}
