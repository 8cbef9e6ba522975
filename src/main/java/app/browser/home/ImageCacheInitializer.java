package app.browser.home;

import lang.UnitValue;

import functions.VoidAction;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import coil.ImageLoader;

import coil.util.SingletonDiskCache;

import coil.util.SharedDiskCache;

import coil.util.ImageLoaderBuilders;

import coil.util.DefaultBitmapConfig;

import coil.disk.DiskCache;

import kotlin.io.FilesKt;

import okio.Path;

/**
 * Modes 0 and 1 forward clicks. Any other mode returns the single shared image loader and creates
 * it on first use.
 */
public final class ImageCacheInitializer implements VoidAction {
    public final int mode;
    public final Object target;

    public ImageCacheInitializer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only the default branch returns a loader. The other branches return UnitValue.
        switch(this.mode) {
            case 0:
                ((NavHostState)this.target).onSettingClick.invoke();
                return UnitValue.INSTANCE;
            case 1:
                ((NavHostState)this.target).onSearchClick.invoke();
                return UnitValue.INSTANCE;
            default:
                ImageLoader.Builder builder = (ImageLoader.Builder)this.target;
                SingletonDiskCache holder = SingletonDiskCache.INSTANCE;
                Context context = ImageLoaderBuilders.applicationContext(builder);

                DiskCache loaderx;
                // Lazily create the shared loader once, guarded by the holder
                synchronized (holder) {
                    loaderx = SharedDiskCache.instance;
                    if (loaderx == null) {
                        DiskCache.Builder loaderBuilder = new DiskCache.Builder();
                        Bitmap.Config config = DefaultBitmapConfig.VALUE;
                        File cacheDir = context.getCacheDir();
                        // Without a cache directory there is nowhere to store images, so creation
                        // fails here instead of building a broken loader.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }

                        // The directory is created before the subdirectory lookup, so a missing
                        // cache path does not break it. The result of mkdirs is ignored.
                        cacheDir.mkdirs();
                        File file = FilesKt.resolve(cacheDir, "image_cache");
                        String name = Path.DIRECTORY_SEPARATOR;
                        loaderBuilder.directory(Path.get(file));

                        loaderx = loaderBuilder.build();
                        SharedDiskCache.instance = loaderx;
                    }

                    return loaderx;
                }
        }
    }
}
