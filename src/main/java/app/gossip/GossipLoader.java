/*
 * The variant chosen at construction decides what get does with the payload. Variant 0 turns a
 * list of GossipType into a read-only list with one fresh GossipListViewModel per element. Variant
 * 1 builds an image memory cache sized from the device's memory class. Any other variant pauses
 * the player held in a state holder and returns Unit.
 */
package app.gossip;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import compose.NumberState;
import compose.LockStateHolder;

import media.Player;

import kotlin.jvm.functions.Function0;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import com.daldaro.browser.data.GossipType;
import com.daldaro.browser.ui.gossip.list.GossipListViewModel;

import image.ImagePipeline;

import coil.util.DefaultBitmapConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import memory.CombinedCache;
import memory.NoOpCache;
import memory.SizedCache;
import memory.WeakRefCache;

public final class GossipLoader implements Function0 {
    public final int variant;

    public final Object payload;

    public GossipLoader(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        double ratio;
        int size;
        int variant = this.variant;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                Iterable iterable = (List) payload;
                // The new list is presized to the input's size, or to 10 when the iterable is not
                // a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    GossipType type = (GossipType) it.next();
                    // The element's type is read but not passed on, so every model is built the
                    // same way.
                    arrayList.add(new GossipListViewModel());
                }
                return CollectionsKt.toList(arrayList);
            case 1:
                ImagePipeline.ImageRequestBuilder imageRequestBuilder = (ImagePipeline.ImageRequestBuilder) payload;
                Context context = imageRequestBuilder.context;
                Bitmap.Config defaultConfig = DefaultBitmapConfig.VALUE;
                try {
                    // A low-RAM device gets 15% of the memory class and other devices get 20%. A
                    // failed lookup also falls back to 20%.
                    Object systemService = context.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(systemService);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        ratio = 0.15d;
                    } else {
                        ratio = 0.2d;
                    }
                } catch (Exception e) {
                    ratio = 0.2d;
                }
                WeakRefCache weakCache = new WeakRefCache();
                // The memory cache gets a share of the app's memory class, given in megabytes.
                if (ratio > 0.0d) {
                    Bitmap.Config defaultConfig2 = DefaultBitmapConfig.VALUE;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // The large-heap flag is checked before the large memory class is used; if
                        // the lookup fails, 256 MB is assumed.
                        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            size = activityManager.getLargeMemoryClass();
                        } else {
                            size = activityManager.getMemoryClass();
                        }
                    } catch (Exception e) {
                        size = 256;
                    }
                    // The memory class in MB is turned into bytes and scaled by the ratio.
                    // Example: memory class 256 with ratio 0.2 gives 1024 * 0.2 * 256 * 1024 =
                    // 53687091.2, which truncates to 53687091 bytes.
                    size = (int) ((1024 * ratio) * size * 1024);
                } else {
                    size = 0;
                }
                // A positive size gives a SizedCache and zero gives a NoOpCache. In both cases the
                // same WeakRefCache instance is shared with the CombinedCache.
                return new CombinedCache(size > 0 ? new SizedCache(size, weakCache) : new NoOpCache(weakCache), weakCache);
            default:
                // The player is read from the holder's current value, and pause is called only
                // while it reports playing, so a stopped player gets no call.
                NumberState playerState = (LockStateHolder) payload;
                if (((Player) playerState.getValue()).isPlaying()) {
                    ((Player) playerState.getValue()).pause();
                }
                return Unit.INSTANCE;
        }
    }
}
