package app.download.ui

/** One download as DownloadManager last reported it; total is -1 while unknown. */
data class DownloadData(
    val id: Long,
    val fileName: String,
    val url: String,
    val downloaded: Long,
    val total: Long,
    val status: Int
)
