package coil.util;

import android.content.Context;
import coil.ImageLoader;
import java.lang.reflect.Field;

/**
 * Stand-in for the private application context of Coil 2's ImageLoader.Builder, which outside code
 * cannot read: applicationContext(builder) hands on to the builder's own field.
 */
public final class ImageLoaderBuilders {
    private ImageLoaderBuilders() {
    }

    public static Context applicationContext(ImageLoader.Builder builder) {
        try {
            Field field = ImageLoader.Builder.class.getDeclaredField("applicationContext");
            field.setAccessible(true);
            return (Context) field.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
