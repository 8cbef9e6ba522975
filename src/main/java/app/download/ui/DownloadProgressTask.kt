/*
 * Polls DownloadManager by id once per pass and turns the row into a DownloadData that
 * updateDownload merges into the view model's list, then suspends half a second. Besides a
 * terminal status, the loop also stops once DownloadHelper's completion receiver has put the id
 * into DownloadHelper.finished. Only after the loop does it lower the downloading flag that the
 * home screen and downloads page share.
 */
package app.download.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import app.media.gallery.DownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import logging.AppLogger

/**
 * Follows download id in DownloadManager and hands each reading to the view model, every half
 * second until the download succeeds, fails, is gone or its end is broadcast; then lowers the view
 * model's downloading flag.
 */
class DownloadProgressTask(
    private val id: Long,
    private val fileName: String,
    private val url: String,
    private val viewModel: DownloadViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.getApplication<Application>().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        while (true) {
            // These defaults stand when the query gives no cursor or no row, so a removed download
            // is reported as failed with 0 bytes and total -1, and that ends the loop.
            var status = DownloadManager.STATUS_FAILED
            var downloaded = 0L
            var total = -1L
            manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    downloaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                }
            }
            // The reading is reported before the exit check, so the last one, such as the
            // successful reading, still reaches the list.
            viewModel.updateDownload(DownloadData(id, fileName, url, downloaded, total, status))
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED ||
                id in DownloadHelper.finished.value) {
                break
            }
            delay(500)
        }
        AppLogger.log("download finished: $fileName ($url)")
        viewModel.isDownloading.value = false
    }
}
