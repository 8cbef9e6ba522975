/*
 * Back arrow button for the search top bar; a tap launches a coroutine in the given scope that
 * only calls onClear.
 */
package com.daldaro.browser.ui.search

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ClearButtonContent(coroutineScope: CoroutineScope, onClear: () -> Unit) {
    IconButton(
        onClick = { coroutineScope.launch { SearchCallbackEffect(onClear) } },
        modifier = Modifier.height(45.dp)
    ) {
        // With a null contentDescription, screen readers announce no label for this button.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
