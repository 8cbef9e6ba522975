/*
 * Runnable that builds the default emoji configuration and starts its metadata load on the given
 * executor. run creates a config from the initializer's field a, stores the executor in the
 * config's font-request loader under that loader's lock d, then calls load with a d_2 built from
 * the callback and executor. Any failure inside the try is reported to the callback, and the
 * executor is then shut down.
 */
package app.emoji;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.d_2;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiInitTask implements Runnable {
    public final EmojiCompatInitializer.BackgroundDefaultLoader initializer;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public EmojiInitTask(EmojiCompatInitializer.BackgroundDefaultLoader initializer, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.initializer = initializer;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void run() {
        EmojiCompatInitializer.BackgroundDefaultLoader loader = initializer;
        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = callback;
        ThreadPoolExecutor loadingExecutor = executor;
        // getClass() makes a null initializer throw here, outside the try, so that case never
        // reaches onFailed.
        loader.getClass();

        try {
            EmojiCompat.Config config = DefaultEmojiCompatConfig.create(loader.a);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            } else {
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader)config.a;
                synchronized(metadataLoader.d) {
                    metadataLoader.f = loadingExecutor;
                }

                config.a.load(new d_2(loaderCallback, loadingExecutor));
            }
        } catch (Throwable error) {
            // A null config and a failed cast of config.a both end up here, along with any error
            // thrown by load itself.
            loaderCallback.onFailed(error);
            loadingExecutor.shutdown();
        }

    }
}
