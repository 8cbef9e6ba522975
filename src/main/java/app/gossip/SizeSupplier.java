/*
 * Returns the list's size as an Integer on each call. The size is read at call time, so later
 * changes to the list show up. Both variants behave the same.
 */
package app.gossip;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SizeSupplier implements Function0 {
    public final int variant;
    public final List list;

    public SizeSupplier(int variant, List list) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.list.size());
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
