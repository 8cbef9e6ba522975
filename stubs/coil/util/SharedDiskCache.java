package coil.util;

import coil.disk.DiskCache;

/**
 * Stand-in for the private {@code instance} field of Coil 2's coil.util.SingletonDiskCache, which
 * outside code cannot reach: the one shared disk cache, read and set under SingletonDiskCache's lock.
 */
public final class SharedDiskCache {
    public static DiskCache instance;

    private SharedDiskCache() {
    }
}
