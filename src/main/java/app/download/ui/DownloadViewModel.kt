package app.download.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The downloads view model: whether a download started from the web page is running, and the
 * downloads of this run. The one flag goes by three names (isDownloading, downloading, visible):
 * the home screen shows it, the downloads page lowers it.
 */
class DownloadViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val isDownloading = MutableStateFlow(false)

    /**
     * This is the same object as isDownloading, not a copy, so a write through any of the three
     * names is seen by all.
     */
    @JvmField
    val downloading = isDownloading

    @JvmField
    val visible = isDownloading

    private val _downloadState = MutableStateFlow<List<DownloadData>>(emptyList())

    /** The downloads started in this run, in the order they started. */
    val downloadState: StateFlow<List<DownloadData>> = _downloadState.asStateFlow()

    /** Puts data in the list in place of the entry with its id, or at the end. */
    fun updateDownload(data: DownloadData) {
        // update retries when the list changed in between, so two tasks reporting at once both
        // land. A replaced entry keeps its place in the list.
        _downloadState.update { list ->
            if (list.any { it.id == data.id }) list.map { if (it.id == data.id) data else it } else list + data
        }
    }
}
