package app.media;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import graphics.ColorFilterSpec;

import layout.ContentScaling;

import runtime.Composer;

/**
 * Stores every argument to the image composable so recomposition can call it again with the same
 * values and flags.
 */
public final class AsyncImageContent implements Function2 {
    public final ImageModelState host;
    public final String url;
    public final ui.ComposeModifier loader;
    public final Function1 request;
    public final Function1 placeholder;
    public final ui.ContentAlignment painterFactory;
    public final ContentScaling transform;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    public final int contentScale;
    public final boolean filterQuality;
    public final int changedFlags;
    public final int defaultFlags;

    public AsyncImageContent(ImageModelState host, String url, ui.ComposeModifier loader,
                      Function1 request, Function1 placeholder, ui.ContentAlignment painterFactory,
                      ContentScaling transform, float alpha,
                      ColorFilterSpec colorFilter, int contentScale, boolean filterQuality,
                      int changedFlags, int defaultFlags) {
        this.host = host;
        this.url = url;
        this.loader = loader;
        this.request = request;
        this.placeholder = placeholder;
        this.painterFactory = painterFactory;
        this.transform = transform;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.contentScale = contentScale;
        this.filterQuality = filterQuality;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 forces the call to be treated as changed so the stored arguments are used, not
        // skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The defaults mask is passed through the same update as the changed mask so both keep one
        // shape.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // The Integer argument above is only unboxed and is not used; the stored flags replace it.
        coil.compose.a_2.a(host, url, loader, request, placeholder, painterFactory, transform, alpha, colorFilter, contentScale, filterQuality, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
