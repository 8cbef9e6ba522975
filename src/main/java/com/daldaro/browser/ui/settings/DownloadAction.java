package com.daldaro.browser.ui.settings;

import app.download.ui.DownloadViewModel;
import com.daldaro.browser.BrowserViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs onClick, requests the download secret, then hides the navigator.
 */
public final class DownloadAction implements Q6.a_2 {
    public final DownloadViewModel navigator;
    public final Q6.a_2 onClick;
    public final BrowserViewModel viewModel;

    public DownloadAction(Q6.a_2 onClick, BrowserViewModel viewModel, DownloadViewModel navigator) {
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        Object value;
        this.onClick.a();
        this.viewModel.fetchSecret("0", "download");
        DownloadViewModel navigator = this.navigator;
        MutableStateFlow stateFlow;
        // Compare-and-set loop that switches the flow's value to false.
        do {
            // Re-reading the value each pass keeps the compare-and-set from overwriting a
            // concurrent change.
            stateFlow = navigator.isDownloading;
            value = stateFlow.getValue();
            ((Boolean) value).getClass();
        } while (!stateFlow.compareAndSet(value, Boolean.FALSE));
        return C6.s_2.a;
    }
}
