/*
 * Renders the view model's download list and recomposes whenever the list changes. An empty list
 * shows a centred placeholder text; otherwise a lazy column shows one row per download. Each row
 * derives its bar fraction and its status label from the reported bytes and the DownloadManager
 * status.
 */
package app.download.ui

import android.app.DownloadManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldaro.browser.ui.settings.BackNavigation

/**
 * The downloads page: each download of the view model with its progress. The back arrow shows
 * only when onBack is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun downloadScreen(viewModel: DownloadViewModel, onBack: (() -> Any?)? = null) {
    // Collecting with the lifecycle stops reading the flow while the screen is below the started
    // state.
    val downloads by viewModel.downloadState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "下载管理") },
                navigationIcon = { if (onBack != null) BackNavigation { onBack() } }
            )
        }
    ) { padding ->
        if (downloads.isEmpty()) {
            // The scaffold's padding keeps this content clear of the top bar, and the lazy column
            // below takes it the same way.
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(text = "暂无下载")
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Keying rows by download id keeps each row's identity when updateDownload
                // replaces its entry in place.
                items(downloads, key = { it.id }) { download ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                        Text(text = download.fileName, style = MaterialTheme.typography.bodyLarge)
                        Spacer(modifier = Modifier.height(8.dp))
                        // A total of -1 (unknown) or 0 would give a negative or undefined ratio,
                        // so the bar stays empty then; with 512 of 2048 bytes the fraction is
                        // 0.25.
                        val fraction = if (download.total > 0) download.downloaded.toFloat() / download.total else 0f
                        LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = when (download.status) {
                                // Terminal statuses take precedence over progress. Any other
                                // status shows the percent, so 0.25 gives "25%", or shows "等待中"
                                // while the total is unknown.
                                DownloadManager.STATUS_SUCCESSFUL -> "已完成"
                                DownloadManager.STATUS_FAILED -> "下载失败"
                                else -> if (download.total > 0) "${(fraction * 100).toInt()}%" else "等待中"
                            },
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
