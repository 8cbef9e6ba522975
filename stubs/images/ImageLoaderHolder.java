package images;

import coil.disk.DiskCache;

/** Stand-in for Coil 2's coil.util.SingletonDiskCache: the lock object and its one shared disk cache. */
public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public static DiskCache loader;

    private ImageLoaderHolder() {
    }
}
