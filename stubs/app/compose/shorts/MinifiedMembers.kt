package app.compose.shorts

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Stand-ins for minified members of real Compose classes as the files of this package name them;
// each hands on to the member at that letter in the class's declaration order.

/** Color.Companion.d: LightGray. */
internal val Color.Companion.d: Color get() = LightGray

/** Color.Companion.h: Blue. */
internal val Color.Companion.h: Color get() = Blue

/** ColorScheme.b: onPrimary. */
internal val ColorScheme.b: Color get() = onPrimary

/** ColorScheme.n: background. */
internal val ColorScheme.n: Color get() = background

/** ColorScheme.s: onSurfaceVariant. */
internal val ColorScheme.s: Color get() = onSurfaceVariant

/** Typography.l: bodySmall. */
internal val Typography.l: TextStyle get() = bodySmall
