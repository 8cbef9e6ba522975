/*
 * Lays out a dialog body with a large primary-coloured title, an optional message and a trailing
 * row of two text buttons. The caller supplies every label and click handler. The dismiss button
 * comes second and gets the filled primary-container style that GuideContent also uses. The
 * composable keeps no state, so each recomposition shows only the current arguments.
 */
package com.daldaro.browser.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SettingsDialog(
    title: String,
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmText: String,
    dismissText: String
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary)
        )
        // A null or empty message skips both the message and its spacer, leaving the title 12dp
        // above the buttons rather than the message's two 12dp gaps.
        if (!message.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = message)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.align(Alignment.End)) {
            TextButton(onClick = onConfirm) {
                Text(text = confirmText)
            }
            // Confirm stays a plain text button while dismiss is filled, so the dismiss choice is
            // the visually emphasised one.
            TextButton(
                onClick = onDismiss,
                colors = ButtonDefaults.textButtonColors().copy(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            ) {
                Text(text = dismissText)
            }
        }
    }
}
