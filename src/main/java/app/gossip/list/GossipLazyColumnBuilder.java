/*
 * Fills a LazyColumn with one row for each element of items, rendered by GossipRowContent with the
 * header and click callback, followed by a single footer item rendered by GossipFooterContent from
 * the loading and empty flags and the same list. The rows are added first and the footer after
 * them, so the footer always sits after the last row.
 */
package app.gossip.list;

import lazylist.ItemDefaults;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GossipLazyColumnBuilder implements Function1 {
    public final List items;
    public final Function2 header;
    public final Function1 onItemClick;
    public final boolean loading;
    public final boolean empty;

    public GossipLazyColumnBuilder(List items, Function2 header, Function1 onItemClick,
                            boolean loading, boolean empty) {
        this.items = items;
        this.header = header;
        this.onItemClick = onItemClick;
        this.loading = loading;
        this.empty = empty;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope scope = (LazyListScope) value;
        // Throws if the receiver scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The row count is fixed from the list's size at the moment the builder runs.
        int count = items.size();
        GossipRowContent rowContent = new GossipRowContent(items, header, onItemClick, 0);
        // Rows are Function4 because an items lambda receives the item scope, the row index, the
        // Composer and a changed mask; the key passed here is a fixed value.
        kotlin.jvm.functions.Function4 rowCallback = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1709335700, true, rowContent);
        // A null key means rows are identified by their position in the list.
        scope.items(count, null, ItemDefaults.NULL_CONTENT_TYPE, rowCallback);
        // Trailing item shown after the list rows
        GossipFooterContent footerContent = new GossipFooterContent(loading, empty, items);
        scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1858120541, true, footerContent));
        return Unit.INSTANCE;
    }
}
