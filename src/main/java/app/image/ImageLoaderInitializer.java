package app.image;

import android.content.Context;

import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initialiser for the image loader: kind 1 builds the memory cache for the context it holds.
 */
public final class ImageLoaderInitializer implements Function0<MemoryCache> {
    public final int kind;
    public final Object target;

    public ImageLoaderInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a new cache on every call. target must be a Context, or the cast throws
     * ClassCastException.
     */
    @Override
    public final MemoryCache invoke() {
        return new MemoryCache.Builder((Context) target).build();
    }
}
