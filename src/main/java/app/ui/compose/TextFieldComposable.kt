/*
 * Stores every argument of one TextFieldDecorationBox call, including the optional slot lambdas,
 * so the composer can run that call again later as a plain (Composer, Int) lambda. Some field
 * names do not match their types: textStyle holds a VisualTransformation, shape holds
 * PaddingValues and contentPadding holds a slot lambda. Position decides where each value lands in
 * the call.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

/** Restarts the text field decoration box with its captured arguments. */
class TextFieldComposable(
    @JvmField val text: String,
    @JvmField val label: ((Composer, Int) -> Unit)?,
    @JvmField val textStyle: VisualTransformation,
    @JvmField val placeholder: ((Composer, Int) -> Unit)?,
    @JvmField val leadingIcon: ((Composer, Int) -> Unit)?,
    @JvmField val trailingIcon: ((Composer, Int) -> Unit)?,
    @JvmField val prefix: ((Composer, Int) -> Unit)?,
    @JvmField val suffix: ((Composer, Int) -> Unit)?,
    @JvmField val supportingText: ((Composer, Int) -> Unit)?,
    @JvmField val container: ((Composer, Int) -> Unit)?,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val interactionSource: InteractionSource,
    @JvmField val shape: PaddingValues,
    @JvmField val colors: TextFieldColors,
    @JvmField val contentPadding: ((Composer, Int) -> Unit)?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changed value passed in is not used; both stored flag words are refreshed instead, and
     * the first one gets its lowest bit set before it is passed on.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Arguments follow constructor order, with the composer placed just before the two flag
        // words.
        TextFieldDecorationBox(
            text, label, textStyle, placeholder, leadingIcon, trailingIcon,
            prefix, suffix, supportingText, container, enabled, readOnly,
            singleLine, interactionSource, shape, colors, contentPadding,
            composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2),
        )
    }
}
