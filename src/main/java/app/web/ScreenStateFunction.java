package app.web;

import app.download.ui.Navigator;
import androidx.compose.material3.TopAppBarScrollBehavior;
import com.daldaro.browser.ui.web.WebViewNavigator;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restartable wrapper that re-invokes WebScreen with the arguments captured at construction.
 */
public final class ScreenStateFunction implements Function2 {
    public final TopAppBarScrollBehavior options;

    public final WebViewNavigator navigator;

    public final String name;

    public final Modifier state;

    public final Function0 loader;

    public final Function2 onAction;

    public final Function1 onNavigate;

    public final Function1 onDismiss;

    public final Navigator viewModel;

    public final int flags;

    public final int changed;

    public final Function1 onSave;

    public final Function1 onBack;

    /**
     * The parameter order matches WebScreen's argument order. Keep the two aligned when adding a
     * parameter.
     */
    public ScreenStateFunction(
            final String name,
            final Navigator navigatorItem,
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
        return Unit.INSTANCE;
    }

    public void invoke(final Composer composer, final Integer n) {
        final String name = this.name;
        final Navigator viewModel = this.viewModel;
        final WebViewNavigator navigator = this.navigator;
        final Modifier state = this.state;
        final Function1 onSave = this.onSave;
        final Function1 onDismiss = this.onDismiss;
        final Function0 loader = this.loader;
        final Function2 onAction = this.onAction;
        final Function1 onNavigate = this.onNavigate;
        final Function1 onBack = this.onBack;
        final TopAppBarScrollBehavior options = this.options;
        // Bit 0 of the first flag word is always set before update, and the second word gets no
        // extra bit.
        final int u = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        final int u2 = RecomposeScopeImplKt.updateChangedFlags(this.changed);
        WebScreenKt.WebScreen(name, viewModel, navigator, state, onSave, onDismiss, loader, onAction, onNavigate, onBack, options, composer, u, u2);
    }
}
