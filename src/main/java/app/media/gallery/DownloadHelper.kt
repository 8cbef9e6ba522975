package app.media.gallery

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * One download started from the web page: the DownloadManager, the id it gave, and the receivers
 * for the end of the download (which records the id in finished and unregisters both) and for a
 * tap on its notification (which opens the system's downloads list).
 */
class DownloadHelper(private val context: Context) {
    @JvmField
    val downloadManager: DownloadManager? = context.getSystemService(DownloadManager::class.java)

    @JvmField
    var downloadId: Long? = null

    @JvmField
    val completeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // The -1 default and a null downloadId never match a real id, so unrelated broadcasts
            // are ignored.
            if (id == downloadId) {
                // finished is a Set, so a repeated broadcast for the same id adds it only once.
                finished.update { it + id }
                // Both receivers must still be registered on this context here, or
                // unregisterReceiver throws IllegalArgumentException.
                context.unregisterReceiver(this)
                context.unregisterReceiver(clickReceiver)
            }
        }
    }

    @JvmField
    val clickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            // The new-task flag is needed because the receiver's context may not be an activity.
            receiverContext.startActivity(
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    companion object {
        /** The ids of the downloads that have ended. */
        @JvmField
        val finished = MutableStateFlow<Set<Long>>(emptySet())
    }
}
