/*
 * Holds every argument of one WebScreen call so the composable can be called again with the same
 * values. The two-argument invoke casts its inputs to a Composer and an Integer and forwards them
 * to the typed invoke. That method ignores the Integer and runs WebScreen again with the stored
 * arguments and change flags recomputed from flags and changed.
 */
package app.web;

import app.download.ui.DownloadViewModel;
import androidx.compose.material3.TopAppBarScrollBehavior;
import com.daldaro.browser.ui.web.WebViewNavigator;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenStateFunction implements Function2 {
    /**
     * Top app bar scroll behaviour, passed to WebScreen just before the composer.
     */
    public final TopAppBarScrollBehavior options;

    public final WebViewNavigator navigator;

    public final String url;

    public final Modifier modifier;

    public final Function0 loader;

    public final Function2 onAction;

    public final Function1 onNavigate;

    public final Function1 onDismiss;

    public final DownloadViewModel viewModel;

    /**
     * Change bits of the first group, with bit 0x1 set before each new run.
     */
    public final int flags;

    /**
     * Change bits of the second group, passed through updateChangedFlags with no extra bits.
     */
    public final int changed;

    public final Function1 onSave;

    public final Function1 onBack;

    public ScreenStateFunction(
            final String url,
            final DownloadViewModel viewModel,
            final WebViewNavigator webViewNavigator,
            final Modifier modifier,
            final Function1 onSave,
            final Function1 onDismiss,
            final Function0 loader,
            final Function2 onAction,
            final Function1 onNavigate,
            final Function1 onBack,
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
        this.invoke((Composer) o, (Integer) o2);
        return Unit.INSTANCE;
    }

    /**
     * n is not read, and the change flags come only from the stored flags and changed.
     */
    public void invoke(final Composer composer, final Integer n) {
        final String url = this.url;
        final DownloadViewModel viewModel = this.viewModel;
        final WebViewNavigator navigator = this.navigator;
        final Modifier modifier = this.modifier;
        final Function1 onSave = this.onSave;
        final Function1 onDismiss = this.onDismiss;
        final Function0 loader = this.loader;
        final Function2 onAction = this.onAction;
        final Function1 onNavigate = this.onNavigate;
        final Function1 onBack = this.onBack;
        final TopAppBarScrollBehavior options = this.options;
        // Bit 0x1 is ORed in first, so flags of 0x30 enter updateChangedFlags as 0x31.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        final int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed);
        // The argument order differs from the field order: onSave follows modifier, and options
        // comes last before the composer.
        WebScreenKt.WebScreen(url, viewModel, navigator, modifier, onSave, onDismiss, loader, onAction, onNavigate, onBack, options, composer, updatedChanged, updatedChanged1);
    }
}
