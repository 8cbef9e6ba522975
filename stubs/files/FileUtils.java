package files;

import java.io.File;

import kotlin.io.FilesKt;

/** Stand-in for the image-cache directory step of Coil 2's SingletonDiskCache: dir.resolve("image_cache"). */
public final class FileUtils {
    private FileUtils() {
    }

    public static File cacheSubdirectory(File dir) {
        return FilesKt.resolve(dir, "image_cache");
    }
}
