/*
 * Backs three unrelated interfaces with one delegate object, whose kind depends on the constructor
 * used. The WebView provider-factory methods forward to a WebViewProviderFactoryBoundaryInterface.
 * The SQL query methods return a string that takes no bind arguments. create reads a cache path
 * from an options holder to build a Sentry cached-envelope sender. offer and poll keep a max-heap
 * of ints in an ArrayList. A method that casts the delegate to a type it does not have fails with
 * a ClassCastException, so an instance only serves the methods that match its constructor.
 */
package app.cache;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.PreconditionsKt;

import androidx.sqlite.db.SupportSQLiteQuery;

import io.sentry.IScopes;
import io.sentry.SentryLevel;
import io.sentry.ILogger;
import io.sentry.SentryOptions;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class WebViewCacheAdapter implements ProviderFactory, SendFireAndForgetFactory, SupportSQLiteQuery {
    // Depending on the constructor: a provider factory, SQL text, an options holder or the heap's list.
    public final Object delegate;

    /**
     * Takes any object without a null check; a provider factory or an options holder comes in
     * through here.
     */
    public WebViewCacheAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public int getArgCount() {
        // The query carries no placeholders, so bindTo has nothing to bind and the SQL text is
        // used as is.
        return 0;
    }

    @Override
    public String getSql() {
        return (String) this.delegate;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
    }

    /**
     * Only the root and the last slot are compared, so an equal value deeper in the heap is still
     * inserted.
     */
    public void offer(int value) {
        List list = (List) this.delegate;
        // A value already at the top or at the end of the heap is not added again.
        if (list.isEmpty() || !(((Number) list.get(0)).intValue() == value || ((Number) list.get(list.size() - 1)).intValue() == value)) {
            int size = list.size();
            list.add(Integer.valueOf(value));
            // Sift the new value up the max-heap.
            while (size > 0) {
                // Parent index is (size + 1) / 2 - 1, which is (size - 1) / 2. Example: offering 8
                // to [9, 5, 7] appends it at index 3, whose parent is index 1 (value 5). 5 moves
                // down and the loop climbs to index 1, whose parent 9 stops it, giving [9, 8, 7,
                // 5].
                int parentSlot = (size + 1) >>> 1;
                int parentValue = ((Number) list.get(parentSlot - 1)).intValue();
                if (value <= parentValue) {
                    break;
                }
                // The parent is shifted into the hole instead of swapping, and the new value is
                // written once when its slot is found.
                list.set(size, Integer.valueOf(parentValue));
                size = parentSlot - 1;
            }
            list.set(size, Integer.valueOf(value));
        }
    }

    /**
     * Removes every copy of the largest value and returns it once, which matches offer's handling
     * of duplicates.
     */
    public int poll() {
        List list = (List) this.delegate;
        // An empty heap is reported through throwIllegalStateException, and the throw only tells the compiler
        // that the method ends here.
        if (!(list.size() > 0)) {
            PreconditionsKt.throwIllegalStateException("Set is empty");
            throw null;
        }
        int max = ((Number) list.get(0)).intValue();
        // After one max is removed, the next max rises to the root, so the loop keeps going while
        // the root still equals max. A single remaining element leaves the list empty, and the
        // emptiness check then stops the loop.
        while (list.isEmpty() != true && ((Number) list.get(0)).intValue() == max) {
            list.set(0, CollectionsKt.last(list));
            list.remove(list.size() - 1);
            int size = list.size();
            int half = list.size() >>> 1;
            int index = 0;
            // Sift the moved value down the max-heap.
            while (index < half) {
                int current = ((Number) list.get(index)).intValue();
                // For node i the right child is 2i + 2 and the left child is 2i + 1. The loop
                // bound half guarantees a left child exists, but the right child is checked
                // against size.
                int rightIndex = (index + 1) * 2;
                int leftValue = ((Number) list.get(rightIndex - 1)).intValue();
                if (rightIndex < size) {
                    int rightValue = ((Number) list.get(rightIndex)).intValue();
                    // The right child is taken only when it is strictly larger, so ties go to the
                    // left child.
                    if (rightValue > leftValue) {
                        if (rightValue <= current) {
                            break;
                        }
                        list.set(index, Integer.valueOf(rightValue));
                        list.set(rightIndex, Integer.valueOf(current));
                        index = rightIndex;
                        continue;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                list.set(index, Integer.valueOf(leftValue));
                list.set(rightIndex - 1, Integer.valueOf(current));
                index = rightIndex - 1;
            }
        }
        return max;
    }

    @Override
    public SendFireAndForget create(IScopes hub, SentryOptions options) {
        io.sentry.util.Objects.requireNonNull(hub, "Hub is required");
        io.sentry.util.Objects.requireNonNull(options, "SentryOptions is required");
        // The cache directory comes from the options held by the delegate. The options argument
        // only supplies the logger, serializer, flush timeout and queue size.
        String cacheDir = ((SentryAndroidOptions) ((io.sentry.android.core.CacheDirPathOfOptions) this.delegate).options).getCacheDirPath();
        // A null path and a path rejected by hasValidPath both end in the same error log and a
        // null result.
        if (cacheDir != null && hasValidPath(cacheDir, options.getLogger())) {
            io.sentry.EnvelopeSender sender = new io.sentry.EnvelopeSender(hub, options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize());
            ILogger logger = options.getLogger();
            return processDir(sender, cacheDir, logger);
        }
        options.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");
        return null;
    }

    @Override
    public ProxyControllerBoundaryInterface getProxyController() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProxyControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProxyController());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    public WebViewCacheAdapter(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.delegate = query;
    }

    /**
     * The int argument is ignored; this constructor only starts an empty heap for offer and poll.
     */
    public WebViewCacheAdapter(int marker) {
        ArrayList list = new ArrayList<>();
        this.delegate = list;
    }
}
