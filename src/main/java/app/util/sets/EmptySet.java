/*
 * A stateless singleton with size 0 and an empty iterator. AbstractSet derives contains, equals
 * and hashCode from these two, so it equals any other empty set. readResolve makes deserialized
 * copies resolve to INSTANCE.
 */
package app.util.sets;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty, read-only set that SetOps.setOf returns for no elements. */
public final class EmptySet extends AbstractSet<Object> implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
