/*
 * Shows a full-width guide image above a right-aligned row of two text buttons. The first button
 * uses the shared cancel label and calls the content action. The second button uses the retry
 * label and calls the footer action. Neither action runs during composition, only when its button
 * is clicked. The whole guide reaches the screen through SettingsBody, which wraps it in a
 * Surface.
 */
package com.daldaro.browser.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.browser.actions.LockTipAction
import coil.compose.AsyncImage
import com.daldaro.browser.R

@Composable
internal fun GuideContent(
    content: LockTipAction,
    footer: LockEnableAction
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // Coil loads the drawable resource asynchronously, and FillWidth scales it to the column
        // width so its height follows the image's aspect ratio.
        AsyncImage(
            model = R.drawable.img_lock_guide,
            contentDescription = "guide",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Alignment.End inside the padded Column pushes the button row to the trailing edge.
        Row(modifier = Modifier.align(Alignment.End)) {
            TextButton(onClick = content::invoke, content = SettingsComposables.cancelLabel)
            // Copying the default text-button colours and overriding only container and content
            // colours gives this button a filled look and leaves the other default colours as they
            // are.
            TextButton(
                onClick = footer::invoke,
                colors = ButtonDefaults.textButtonColors().copy(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                content = SettingsComposables.retryLabel
            )
        }
    }
}
