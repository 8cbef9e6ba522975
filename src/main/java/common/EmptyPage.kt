package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A page with nothing to show: "暂无数据" in the middle; a tap anywhere runs onClick. */
@Composable
fun EmptyPage(onClick: () -> Unit) {
    // fillMaxSize makes the whole page the tap target, not just the text.
    Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick)) {
        Text(
            text = "暂无数据",
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
