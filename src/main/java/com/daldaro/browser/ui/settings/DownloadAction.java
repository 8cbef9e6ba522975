/*
 * Click handler that runs onClick first, then calls the browser view model's fetchSecret for
 * downloads, then forces the download view model's isDownloading flow to false.
 */
package com.daldaro.browser.ui.settings;

import app.download.ui.DownloadViewModel;
import com.daldaro.browser.BrowserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DownloadAction implements Function0 {
    public final DownloadViewModel navigator;
    public final Function0 onClick;
    public final BrowserViewModel viewModel;

    public DownloadAction(Function0 onClick, BrowserViewModel viewModel, DownloadViewModel navigator) {
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Object value;
        this.onClick.invoke();
        this.viewModel.fetchSecret("0", "download");
        DownloadViewModel navigator = this.navigator;
        MutableStateFlow stateFlow;
        // Compare-and-set loop that switches the flow's value to false.
        do {
            // The flow is re-read on each pass, and the loop repeats only if another writer
            // changed the value between getValue and compareAndSet.
            stateFlow = navigator.isDownloading;
            value = stateFlow.getValue();
            ((Boolean) value).getClass();
        } while (!stateFlow.compareAndSet(value, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
