/*
 * Holds an already built AsyncImagePainter with its drawing arguments and, when invoked with a
 * Composer, forwards them to a_2.b along with a recomputed changed mask. Nothing is loaded or
 * decoded here; only the stored values are passed on, in the order a_2.b takes them.
 */
package app.media;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import coil.compose.AsyncImagePainter;

import graphics.ColorFilterSpec;

import layout.ContentScaling;

import runtime.Composer;

public final class AsyncImagePainterContent implements Function2 {
    public final ui.ComposeModifier modifier;
    /**
     * The painter is passed as is, so whatever state it holds at call time is what gets forwarded.
     */
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final ui.ContentAlignment alignment;
    public final ContentScaling contentScale;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    public final boolean clipToBounds;
    /**
     * Only mask kept; there is no second mask for this call.
     */
    public final int changedFlags;

    public AsyncImagePainterContent(ui.ComposeModifier modifier, AsyncImagePainter painter,
                             String contentDescription, ui.ContentAlignment alignment, ContentScaling contentScale, float alpha,
                             ColorFilterSpec colorFilter, boolean clipToBounds, int changedFlags) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit on the stored mask, e.g. 0 becomes 1, before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        coil.compose.a_2.b(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, clipToBounds, composer, changed);
        return Unit.INSTANCE;
    }
}
