package app.media;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import coil.compose.AsyncImagePainter;

import graphics.ColorFilterSpec;

import layout.ContentScaling;

import runtime.Composer;

/**
 * Recomposition holder for the painter-based image call; it keeps the values passed to the
 * original call.
 */
public final class AsyncImagePainterContent implements Function2 {
    public final ui.ComposeModifier loader;
    public final AsyncImagePainter painter;
    public final String url;
    public final ui.ContentAlignment placeholder;
    public final ContentScaling transform;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    public final boolean clipToBounds;
    public final int changedFlags;

    public AsyncImagePainterContent(ui.ComposeModifier loader, AsyncImagePainter painter,
                             String url, ui.ContentAlignment placeholder, ContentScaling transform, float alpha,
                             ColorFilterSpec colorFilter, boolean clipToBounds, int changedFlags) {
        this.loader = loader;
        this.painter = painter;
        this.url = url;
        this.placeholder = placeholder;
        this.transform = transform;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing bit 1 makes the restarted call redraw with the stored painter.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The incoming changed argument is ignored in favour of the stored flags.
        coil.compose.a_2.b(loader, painter, url, placeholder, transform, alpha, colorFilter, clipToBounds, composer, changed);
        return Unit.INSTANCE;
    }
}
