/*
 * Draws a back-arrow icon button that calls onBack when tapped.
 */
package com.daldaro.browser.ui.settings

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackNavigation(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = SettingsComposables.backLabel)
}
