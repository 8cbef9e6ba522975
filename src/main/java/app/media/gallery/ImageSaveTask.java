/*
 * Writes a bitmap as a PNG into the app's cache pictures directory, then publishes it to the
 * device gallery and reports the result to a SaveImageResultHandler. On API 29 and later the
 * cached file is copied into a new MediaStore image row under Pictures and then deleted, and a
 * kind-3 ScanResultTask on GalleryExecutors resolves that row's path for the handler. On older
 * versions the media scanner gets the cached file, and ScanCompletionListener relays its callback.
 * The three streams are held in locals so the finally block can close whichever ones were opened.
 */
package app.media.gallery;

import kotlin.io.ByteStreamsKt;

import android.util.Log;

import app.render.ComposeHelper;

import app.web.SaveImageResultHandler;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageSaveTask implements Runnable {
    public final Context context;
    public final Bitmap bitmap;
    public final SaveImageResultHandler callback;

    public ImageSaveTask(Context context, Bitmap bitmap, SaveImageResultHandler callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            FileOutputStream outputStream = null;
            FileInputStream fileInputStream = null;
            OutputStream openOutputStream = null;
            try {
                // The name is the current time in milliseconds plus .png, and it also becomes the
                // MediaStore display name below.
                String fileName = System.currentTimeMillis() + ".png";
                String cacheDirPath = ComposeHelper.getCacheDirPath(this.context, Environment.DIRECTORY_PICTURES);
                File file = new File(cacheDirPath, fileName);

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                outputStream = SentryFileOutputStream.Factory.create(fileOutputStream, file);
                // PNG is lossless, so the quality argument of 100 does not change the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Flushed so every compressed byte is on disk before the file is read back, copied
                // or scanned.
                outputStream.flush();
                String mimeType = ImageMimeTypes.getMimeType(file);
                int sdkInt = Build.VERSION.SDK_INT;
                SaveImageResultHandler handler = this.callback;

                // API 29+ copies the image into MediaStore; older versions hand the file to the media scanner.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", file.getName());
                    contentValues.put("mime_type", mimeType);
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                    Uri insert = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert falls back to Uri.EMPTY so openOutputStream gets a non-null
                    // Uri; a null stream then ends the save at the return below, and the finally
                    // block still closes the PNG stream.
                    Uri uri = insert == null ? Uri.EMPTY : insert;
                    openOutputStream = this.context.getContentResolver().openOutputStream(uri);
                    if (openOutputStream == null) {
                        return;
                    }
                    FileInputStream sourceStream = new FileInputStream(file);
                    fileInputStream = SentryFileInputStream.Factory.create(sourceStream, file);
                    ByteStreamsKt.copyTo(fileInputStream, openOutputStream, 8192);
                    // The handler is reached on the gallery executor, where kind 3 turns the new
                    // row's Uri into a path.
                    GalleryExecutors.executor.execute(new ScanResultTask(handler, this.context, uri, 3));
                    // MediaStore now holds the bytes, so the cache copy is removed only after the
                    // copy has finished.
                    file.delete();
                } else {
                    // The scanner reports back asynchronously through ScanCompletionListener.
                    // It reads the file later, so the file stays.
                    MediaScannerConnection.scanFile(this.context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, new ScanCompletionListener(handler));
                }
            } catch (Exception e) {
                // Any failure is logged under the context's class name, and the handler is not
                // called.
                Log.e(this.context.getClass().getName(), String.valueOf(e.getMessage()));
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (openOutputStream != null) {
                    openOutputStream.close();
                }
            }
        } catch (Throwable th) {
            // Throwables from the save or from the close calls leave run() through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
