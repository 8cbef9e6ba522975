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

    public final String name;

    public final Modifier state;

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
            final String name,
            final DownloadViewModel navigatorItem,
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
        this.name = name;
        this.viewModel = navigatorItem;
        this.navigator = webViewNavigator;
        this.state = modifier;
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
        final String name = this.name;
        final DownloadViewModel viewModel = this.viewModel;
        final WebViewNavigator navigator = this.navigator;
        final Modifier state = this.state;
        final ItemCallback onSave = this.onSave;
        final ItemCallback onDismiss = this.onDismiss;
        final VoidAction loader = this.loader;
        final ArgPairAction onAction = this.onAction;
        final ItemCallback onNavigate = this.onNavigate;
        final ItemCallback onBack = this.onBack;
        final TopAppBarScrollBehavior options = this.options;
        // Bit 0 of the first flag word is always set before update, and the second word gets no
        // extra bit.
        final int u = ChangedFlags.update(this.flags | 0x1);
        final int u2 = ChangedFlags.update(this.changed);
        WebScreenKt.WebScreen(name, viewModel, navigator, state, onSave, onDismiss, loader, onAction, onNavigate, onBack, options, composer, u, u2);
    }
}
