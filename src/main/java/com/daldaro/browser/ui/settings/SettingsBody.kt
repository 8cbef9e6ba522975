/*
 * Wraps GuideContent in a Material Surface, passing both actions through unchanged, so the guide
 * gets the theme's surface background and content colour.
 */
package com.daldaro.browser.ui.settings

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.browser.actions.LockTipAction

@Composable
internal fun SettingsBody(
    content: LockTipAction,
    footer: LockEnableAction
) {
    Surface {
        GuideContent(content = content, footer = footer)
    }
}
