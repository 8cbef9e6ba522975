/*
 * Runs as a suspend lambda. It copies the URL's bytes into a local file with blocking I/O, picks a
 * MIME type, then registers the image by one of two routes. The callback goes either to
 * UriResolveTask on the gallery executor or to ScanResultListener.
 */
package app.media.gallery

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.web.SaveImageResultCallback
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log

/**
 * Downloads the image at url to dirPath/fileName and puts it in the gallery: through MediaStore
 * (Pictures/) from Android 10 on, else through the media scanner. The callback then gets the
 * saved path and Uri on the gallery executor.
 */
class ImageDownloadTask(
    private val dirPath: String,
    private val fileName: String,
    private val context: Context,
    private val url: String,
    private val callback: SaveImageResultCallback,
) : suspend (CoroutineScope) -> Unit {
    /**
     * An extra constructor that takes a Continuation and drops it; the task keeps no coroutine
     * state.
     */
    constructor(
        dirPath: String, fileName: String, context: Context, url: String,
        callback: SaveImageResultCallback, completion: Continuation<*>?,
    ) : this(dirPath, fileName, context, url, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(dirPath, fileName)
        try {
            val connection = URL(url).openConnection()
            // use closes both streams even when the copy throws; an existing file of that name is
            // overwritten.
            connection.getInputStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            // The server's image type, else the one the file shows.
            val mimeType = connection.contentType?.substringBefore(';')?.takeIf { it.startsWith("image/") }
                ?: ImageMimeTypes.getMimeType(file)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // A null Uri ends the task without any callback, and the downloaded file stays in
                // dirPath.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                // The local copy is removed only after its bytes are in the MediaStore item.
                file.delete()
                GalleryExecutors.executor.execute(UriResolveTask(callback, context, uri))
            } else {
                MediaScannerConnection.scanFile(
                    context, arrayOf(file.absolutePath), arrayOf(mimeType), ScanResultListener(callback)
                )
            }
        } catch (e: Exception) {
            // Any failure in the download, the copy or the insert is only logged under the
            // context's class name; the callback is not called on this path.
            Log.e(context.javaClass.name, e.message.toString())
        }
    }
}
