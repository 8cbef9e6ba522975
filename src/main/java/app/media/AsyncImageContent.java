/*
 * Holds every argument of an async image call and, when invoked with a Composer, forwards them to
 * a_2.a along with two recomputed masks. The image state, description, modifier, both transform
 * and state callbacks, layout, alpha, color filter, filter quality and clipping flag are passed
 * through unchanged.
 */
package app.media;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import graphics.ColorFilterSpec;

import layout.ContentScaling;

import runtime.Composer;

public final class AsyncImageContent implements Function2 {
    public final ImageModelState state;
    public final String contentDescription;
    public final ui.ComposeModifier modifier;
    /**
     * Function passed straight through with onState; this class never calls either one.
     */
    public final Function1 transform;
    public final Function1 onState;
    public final ui.ContentAlignment alignment;
    public final ContentScaling contentScale;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    /**
     * Passed through as an int.
     */
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * Gets the lowest bit set before mapping, e.g. 6 becomes 7.
     */
    public final int changedFlags;
    /**
     * Mapped by updateChangedFlags without the extra bit that changedFlags receives.
     */
    public final int defaultFlags;

    public AsyncImageContent(ImageModelState state, String contentDescription, ui.ComposeModifier modifier,
                      Function1 transform, Function1 onState, ui.ContentAlignment alignment,
                      ContentScaling contentScale, float alpha,
                      ColorFilterSpec colorFilter, int filterQuality, boolean clipToBounds,
                      int changedFlags, int defaultFlags) {
        this.state = state;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaults keeps the stored bits unchanged apart from the mapping, unlike changed on the
        // line above.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        coil.compose.a_2.a(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
