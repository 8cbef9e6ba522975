@file:OptIn(InternalComposeApi::class)

package app.ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Shows [content] with [color] as its content colour; ColoredContentComposable restarts it. */
fun ColoredContent(color: Long, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1520863498)
    // The Long is taken as a packed Compose colour value, not as an ARGB int.
    restartComposer.startProvider(LocalContentColor provides Color(color.toULong()))
    content(restartComposer, 0)
    restartComposer.endProvider()
    // Restarting reruns with the same color, content and changed flags; nothing is stored when
    // there is no restart scope.
    restartComposer.endRestartGroup()?.updateScope(ColoredContentComposable(color, content, changed))
}

/**
 * Shows [content] with [color] as its content colour and [style] merged into the current text
 * style; StyledContentComposable restarts it.
 */
fun StyledContent(color: Long, style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1125397130)
    // Merged onto the text style in scope, so any field style leaves unset keeps its surrounding
    // value.
    val merged = (restartComposer.consume(LocalTextStyle) as TextStyle).merge(style)
    restartComposer.startProviders(arrayOf(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged))
    content(restartComposer, 0)
    restartComposer.endProviders()
    restartComposer.endRestartGroup()?.updateScope(StyledContentComposable(color, style, content, changed))
}
