/*
 * Returns the painter's request each time it is invoked, reading it fresh instead of caching it.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import coil.compose.AsyncImagePainter;

public final class PainterStateSupplier implements Function0 {
    public final AsyncImagePainter owner;

    public PainterStateSupplier(AsyncImagePainter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getRequest();
    }
}
