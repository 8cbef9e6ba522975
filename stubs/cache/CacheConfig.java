package cache;

import coil.disk.DiskCache;
import okio.Path;

/** Stand-in holder for Coil 2's coil.disk.DiskCache.Builder ({@code ImageLoaderBuilder}): hands on to it. */
public final class CacheConfig {
    private CacheConfig() {
    }

    public static final class ImageLoaderBuilder {
        public Path directory;

        public DiskCache build() {
            return new DiskCache.Builder().directory(directory).build();
        }
    }
}
