package app.web;

import app.download.ui.DownloadViewModel;
import androidx.compose.material3.TopAppBarScrollBehavior;
import com.daldaro.browser.ui.web.WebViewNavigator;

import common.ChangedFlags;
import common.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import functions.VoidAction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restartable wrapper that re-invokes WebScreen with the arguments captured at construction.
 */
public final class ScreenStateFunction implements ArgPairAction {
    public final TopAppBarScrollBehavior options;

    public final WebViewNavigator navigator;

    public final String url;

    public final Modifier modifier;

    public final VoidAction loader;

    public final ArgPairAction onAction;

    public final ItemCallback onNavigate;

    public final ItemCallback onDismiss;

    public final DownloadViewModel viewModel;

    public final int flags;

    public final int changed;

    public final ItemCallback onSave;

    public final ItemCallback onBack;

    /**
     * The parameter order matches WebScreen's argument order. Keep the two aligned when adding a
     * parameter.
     */
    public ScreenStateFunction(
            final String url,
            final DownloadViewModel viewModel,
            final WebViewNavigator webViewNavigator,
            final Modifier modifier,
            final ItemCallback onSave,
            final ItemCallback onDismiss,
            final VoidAction loader,
            final ArgPairAction onAction,
            final ItemCallback onNavigate,
            final ItemCallback onBack,
            final TopAppBarScrollBehavior topBarOptions,
            final int flags,
            final int changed) {
        this.url = url;
        this.viewModel = viewModel;
        this.navigator = webViewNavigator;
        this.modifier = modifier;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.loader = loader;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.options = topBarOptions;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The Integer argument is cast but never read. The flags come only from construction.
        this.invoke((Composer) o, (Integer) o2);
        return UnitValue.INSTANCE;
    }

    public void invoke(final Composer composer, final Integer n) {
        final String url = this.url;
        final DownloadViewModel viewModel = this.viewModel;
        final WebViewNavigator navigator = this.navigator;
        final Modifier modifier = this.modifier;
        final ItemCallback onSave = this.onSave;
        final ItemCallback onDismiss = this.onDismiss;
        final VoidAction loader = this.loader;
        final ArgPairAction onAction = this.onAction;
        final ItemCallback onNavigate = this.onNavigate;
        final ItemCallback onBack = this.onBack;
        final TopAppBarScrollBehavior options = this.options;
        // Bit 0 of the first flag word is always set before update, and the second word gets no
        // extra bit.
        final int updatedChanged = ChangedFlags.update(this.flags | 0x1);
        final int updatedChanged1 = ChangedFlags.update(this.changed);
        WebScreenKt.WebScreen(url, viewModel, navigator, modifier, onSave, onDismiss, loader, onAction, onNavigate, onBack, options, composer, updatedChanged, updatedChanged1);
    }
}
