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
import okio.ByteString;
import common.UnitValue;
import coroutines.Builders;
import coroutines.DispatcherProvider;
import coroutines.Scopes;
import dispatchers.DefaultDispatcher;
import dispatchers.IoDispatcher;
import functions.VoidAction;
import checks.ParamChecks;
import text.StringSearch;

/**
 * Saves the image whose address is in urlState. A valid URL is downloaded, and anything else is
 * decoded as base64 image data. Nothing happens while urlState holds null.
 */
public final class DialogController implements VoidAction
{
    public final Context context;
    public final MutableState urlState;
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
                ParamChecks.checkNotNullParameter(this.context, "<this>");
                final String directory = Environment.DIRECTORY_PICTURES;
                ParamChecks.checkNotNullExpressionValue(directory, "DIRECTORY_PICTURES");
                final String cacheDirPath = ComposeHelper.getCacheDirPath(this.context, directory);
                final ByteString empty = ByteString.EMPTY;
                // The URL's MD5, as 32 hex characters, is handed to the download task, so equal
                // URLs always give equal values.
                final String md5 = ByteString.Companion.encodeUtf8(url).md5().hex();
                final DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // The download runs on the IO dispatcher in a fresh scope that is not tied to any
                // lifecycle.
                Builders.launch(Scopes.create(IoDispatcher.INSTANCE), null, null, new ImageDownloadTask(cacheDirPath, md5, this.context, url, saveImageResultCallback, null), 3);
            }
            else {
                // Data URLs carry the base64 payload after the first comma
                final byte[] bytes;
                try {
                    bytes = Base64.decode(StringSearch.contains(url, ",", false) ? (String) StringSearch.split(url, new String[] { "," }, 0, 6).get(1) : url, Base64.NO_WRAP);
                } catch (IllegalArgumentException e) {
                    return UnitValue.INSTANCE;
                }
                // Data that is not base64, or bytes that are not a decodable image (a null
                // bitmap), are rejected before any save thread starts.
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    return UnitValue.INSTANCE;
                }
                final SaveImageResultHandler saveImageResultHandler = new SaveImageResultHandler(this.context, this.dialogState);
                ParamChecks.checkNotNullParameter(this.context, "<this>");
                // The decoded bitmap is written on a plain background thread rather than in a
                // coroutine.
                new Thread((Runnable)new ImageSaveTask(this.context, bitmap, saveImageResultHandler)).start();
            }
        }
        return UnitValue.INSTANCE;
    }

    /** Closes the dialog without saving. */
    public final void dismiss() {
        this.dialogState.setValue(Boolean.FALSE);
    }
}
