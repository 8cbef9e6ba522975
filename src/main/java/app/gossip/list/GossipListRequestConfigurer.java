/*
 * Sets the path of an HttpRequest and adds the page number, page size and type name as query
 * parameters for one page of the gossip list.
 */
package app.gossip.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import network.HttpRequest;

public final class GossipListRequestConfigurer implements Function1 {
    public final int page;
    public final int limit;
    public final String typeName;

    /**
     * The constructor takes typeName first, before page and limit, unlike the field order.
     */
    public GossipListRequestConfigurer(String typeName, int page, int limit) {
        this.page = page;
        this.limit = limit;
        this.typeName = typeName;
    }

    @Override
    public final Object invoke(Object value) {
        HttpRequest request = (HttpRequest) value;
        // Acts as a null check: a null request throws here.
        request.getClass();
        request.path = "/app/api/v1/ujn/wer";
        // page and limit are sent as decimal strings, e.g. page 2 becomes "2".
        request.addParam("p", String.valueOf(page));
        request.addParam("limit", String.valueOf(limit));
        request.addParam("type_name", typeName);
        return Unit.INSTANCE;
    }
}
