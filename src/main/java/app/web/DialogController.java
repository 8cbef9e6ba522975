/*
 * Saves the image whose address sits in urlState, and lets the save callbacks show a toast and
 * close the dialog through dialogState. A URL that URLUtil accepts is downloaded by
 * ImageDownloadTask on an IO coroutine into the pictures cache directory, together with the MD5
 * hex of the URL. Any other string is treated as base64 image data, decoded to a Bitmap and
 * written by ImageSaveTask on a new thread. A null URL does nothing.
 */
package app.web;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.webkit.URLUtil;

import app.media.gallery.ImageDownloadTask;
import app.media.gallery.ImageSaveTask;
import app.render.ComposeHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import okio.ByteString;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogController implements Function0
{
    public final Context context;
    /**
     * Holds the image address as a String or null, and it is read once per invoke.
     */
    public final MutableState urlState;
    /**
     * Boolean dialog visibility, set to false by dismiss and by either save callback on success.
     */
    public final MutableState dialogState;
    
    public DialogController(final MutableState urlState, final Context context, final MutableState dialogState) {
        this.urlState = urlState;
        this.context = context;
        this.dialogState = dialogState;
    }
    
    @Override
    public final Object invoke() {
        final String url = (String)this.urlState.getValue();
        if (url != null) {
            if (URLUtil.isValidUrl(url)) {
                final SaveImageResultCallback saveImageResultCallback = new SaveImageResultCallback(this.context, this.dialogState);
                Intrinsics.checkNotNullParameter(this.context, "<this>");
                final String directory = Environment.DIRECTORY_PICTURES;
                Intrinsics.checkNotNullExpressionValue(directory, "DIRECTORY_PICTURES");
                final String cacheDirPath = ComposeHelper.getCacheDirPath(this.context, directory);
                final ByteString empty = ByteString.EMPTY;
                // MD5 of the URL's UTF-8 bytes as 32 hex characters, the same for the same URL,
                // handed to ImageDownloadTask with the cache path.
                final String md5 = ByteString.Companion.encodeUtf8(url).md5().hex();
                final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // A fresh IO scope is built on each call and no handle to the job is kept, so
                // nothing here can cancel the download.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageDownloadTask(cacheDirPath, md5, this.context, url, saveImageResultCallback, null));
            }
            else {
                // Data URLs carry the base64 payload after the first comma
                final byte[] bytes;
                try {
                    // Only the text between the first and second comma is decoded, and a string
                    // with no comma is decoded whole, so "AAAA" and "data:x;base64,AAAA" yield the
                    // same bytes.
                    bytes = Base64.decode(StringsKt.contains(url, ",", false) ? (String) StringsKt.split(url, new String[] { "," }, false, 0).get(1) : url, Base64.NO_WRAP);
                } catch (IllegalArgumentException e) {
                    // Bad base64 ends the call quietly and the dialog stays open.
                    return Unit.INSTANCE;
                }
                // Data that is not base64, or bytes that are not a decodable image (a null
                // bitmap), are rejected before any save thread starts.
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    return Unit.INSTANCE;
                }
                final SaveImageResultHandler saveImageResultHandler = new SaveImageResultHandler(this.context, this.dialogState);
                Intrinsics.checkNotNullParameter(this.context, "<this>");
                // Bitmap decoding already ran on the calling thread, and only the save runs on the
                // new thread.
                new Thread((Runnable)new ImageSaveTask(this.context, bitmap, saveImageResultHandler)).start();
            }
        }
        return Unit.INSTANCE;
    }

    /** Closes the dialog without saving. */
    public final void dismiss() {
        this.dialogState.setValue(Boolean.FALSE);
    }
}
