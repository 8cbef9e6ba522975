package app.download.ui

import app.media.gallery.DownloadHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.AppLogger

/** Waits until the download ends, then lowers the view model's downloading flag. */
class DownloadProgressTask(
    private val downloadId: Long,
    private val fileName: String,
    private val url: String,
    private val viewModel: Navigator,
) : suspend (CoroutineScope) -> Unit {
    constructor(downloadId: Long, fileName: String, url: String, viewModel: Navigator, completion: Continuation<*>?) :
        this(downloadId, fileName, url, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        DownloadHelper.finished.first { downloadId in it }
        AppLogger.log("download finished: $fileName ($url)")
        viewModel.isDownloading.value = false
    }
}
