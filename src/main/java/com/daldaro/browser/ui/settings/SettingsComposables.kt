/*
 * Holds shared composable lambdas for the settings UI. These are a one-line title, the back arrow
 * that BackNavigation uses, and two button labels that GuideContent uses.
 */
package com.daldaro.browser.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object SettingsComposables {
    val settingsTitle: @Composable () -> Unit = {
        Text(text = "设置", maxLines = 1)
    }

    val backLabel: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
    }

    /**
     * These two take RowScope as receiver because TextButton's content slot is a RowScope lambda,
     * so they can be passed straight in as content.
     */
    val cancelLabel: @Composable RowScope.() -> Unit = { Text(text = "取消") }
    val retryLabel: @Composable RowScope.() -> Unit = { Text(text = "去尝试") }
}
