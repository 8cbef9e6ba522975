package app.download.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The downloads view model: whether a download started from the web page is running. The one flag
 * goes by three names (isDownloading, downloading, visible): the home screen shows it, the
 * downloads page lowers it.
 */
class Navigator : ViewModel() {
    @JvmField
    val isDownloading = MutableStateFlow(false)

    @JvmField
    val downloading = isDownloading

    @JvmField
    val visible = isDownloading
}
