/*
 * Handles a WebView download request by queuing it with the system DownloadManager and starting
 * progress tracking in DownloadViewModel. Only http and https URLs go further. A URL already in
 * the manager's list with any status but failed, or a file name already in the app's downloads
 * directory, stops the request with a toast. A queued request carries the page origin as Referer
 * and the WebView's user agent, and DownloadHelper's complete and click receivers are registered
 * for it. Tracking starts only when enqueue returned an id.
 */
package app.web;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Environment;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.daldaro.browser.ui.web.WebViewNavigator;

import java.io.File;

import app.download.ui.DownloadProgressTask;
import app.download.ui.DownloadViewModel;
import app.media.gallery.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.core.app.NotificationManagerCompat;
import prompts.PromptEvents;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadStartListener implements DownloadListener
{
    public final WebViewNavigator navigator;
    public final Context context;
    public final DownloadViewModel viewModel;
    
    public DownloadStartListener(final WebViewNavigator navigator, final Context context, final DownloadViewModel viewModel) {
        this.navigator = navigator;
        this.context = context;
        this.viewModel = viewModel;
    }
    
    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        // With a null MIME type, the name is guessed from the URL and Content-Disposition alone.
        final String fileName = URLUtil.guessFileName(url, contentDisposition, (String)null);
        // The page currently shown in the navigator, not the download URL, supplies the Referer
        // origin.
        final Uri pageUri = Uri.parse(this.navigator.getCurrentUrl());
        final Context context = this.context;
        final DownloadHelper downloadHelper = new DownloadHelper(context);
        Intrinsics.checkNotNull(url);
        Intrinsics.checkNotNull(fileName);
        String referer;
        if (pageUri.getHost() != null) {
            referer = pageUri.getScheme() + "://" + pageUri.getHost();
        }
        else {
            referer = null;
        }
        Long downloadId = null;
        if (StringsKt.startsWith(url, "https://", true) || StringsKt.startsWith(url, "http://", true)) {
            // An unfiltered query returns every download the manager knows, and each row is
            // checked for an exact URL match.
            final DownloadManager.Query query = new DownloadManager.Query();
            final DownloadManager downloadManager = downloadHelper.downloadManager;
            boolean alreadyQueued = false;
            if (downloadManager != null) {
                final Cursor cursor = downloadManager.query(query);
                if (cursor != null) {
                    try {
                        // Skip URLs that are already queued or downloading (16 = failed)
                        if (cursor.moveToFirst()) {
                            do {
                                final int uriColumn = cursor.getColumnIndex("uri");
                                final int statusColumn = cursor.getColumnIndex("status");
                                if (uriColumn >= 0 && statusColumn >= 0) {
                                    final String rowUrl = cursor.getString(uriColumn);
                                    final int rowStatus = cursor.getInt(statusColumn);
                                    if (url.equals(rowUrl) && rowStatus != DownloadManager.STATUS_FAILED) {
                                        Toast.makeText(context, (CharSequence)"\u5df2\u5b58\u5728\u4e0b\u8f7d\u6216\u6b63\u5728\u4e0b\u8f7d\u6587\u4ef6...", Toast.LENGTH_SHORT).show();
                                        alreadyQueued = true;
                                        break;
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                    }
                    catch (Throwable e) {
                        // The error is rethrown after the cursor is closed with it attached, and
                        // the close after this block runs only when no exception was thrown.
                        try {
                            throw e;
                        }
                        finally {
                            kotlin.io.CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(cursor, null);
                }
            }
            if (!alreadyQueued) {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    Intrinsics.checkNotNullParameter(PromptEvents.Notification.REQUEST, "<unused var>");
                }
                // An existing file of that name in the downloads directory blocks a new download, and
                // a toast is shown instead.
                if (!new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).exists()) {
                    final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setTitle((CharSequence)fileName);
                    if (referer != null && referer.length() != 0) {
                        request.addRequestHeader("Referer", referer);
                    }
                    if (userAgent != null && userAgent.length() != 0) {
                        request.addRequestHeader("User-Agent", userAgent);
                    }
                    // 3 is NETWORK_MOBILE (1) plus NETWORK_WIFI (2).
                    request.setAllowedNetworkTypes(3);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
                    request.setDescription((CharSequence)"下载文件...");
                    // If the manager is missing, the id stays null, so the toast and receivers
                    // below still run but no progress task starts.
                    downloadHelper.downloadId = ((downloadManager != null) ? Long.valueOf(downloadManager.enqueue(request)) : null);
                    Toast.makeText(context, (CharSequence)"正在下载...", Toast.LENGTH_LONG).show();
                    final IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
                    // Each queued download gets a new DownloadHelper, and so a new pair of
                    // receivers is registered for it.
                    ContextCompat.registerReceiver(context, downloadHelper.completeReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
                    final IntentFilter intentFilter2 = new IntentFilter("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
                    ContextCompat.registerReceiver(context, downloadHelper.clickReceiver, intentFilter2, ContextCompat.RECEIVER_EXPORTED);
                    downloadId = downloadHelper.downloadId;
                }
                else {
                    Toast.makeText(context, (CharSequence)"文件已存在", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (downloadId != null) {
            final long id = downloadId.longValue();
            final DownloadViewModel viewModel = this.viewModel;
            MutableStateFlow downloading;
            Object value;
            // This compare-and-set loop sets isDownloading to true whatever its earlier value, and
            // it retries if another writer changed the value in between.
            do {
                downloading = viewModel.isDownloading;
                value = downloading.getValue();
            } while (!downloading.compareAndSet(value, Boolean.TRUE));
            final CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The task runs on IO inside the view model's scope, so it is cancelled when the view
            // model is cleared.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadProgressTask(id, fileName, url, viewModel, null));
        }
    }
}
