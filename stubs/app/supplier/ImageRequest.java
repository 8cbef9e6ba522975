package app.supplier;

import android.content.Context;

/**
 * Stand-in for Coil 2's coil.ImageLoader.Builder as ImageCacheInitializer's default kind reads it:
 * only the builder's application context ({@code context}).
 */
public final class ImageRequest {
    private ImageRequest() {
    }

    public static final class ImageRequestBuilder {
        public final Context context;

        public ImageRequestBuilder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
