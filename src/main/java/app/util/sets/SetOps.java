package app.util.sets;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    public static LinkedHashSet plusElement(Set set, Object element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // Presized for the existing elements plus one.
        LinkedHashSet linkedHashSet = new LinkedHashSet(Maps.capacityFor(set.size() + 1));
        linkedHashSet.addAll(set);
        // Insertion order is kept and the new element goes last; if it is already present, the
        // size is unchanged.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static Set setOf(Object... elements) {
        int length = elements.length;
        // Zero arguments return the shared EmptySet and one goes to SetsKt.setOf; with more, duplicates
        // collapse and the first occurrence keeps its place.
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(Maps.capacityFor(elements.length));
                for (Object obj : elements) {
                    linkedHashSet.add(obj);
                }
                return linkedHashSet;
            }
            return kotlin.collections.SetsKt.setOf(elements[0]);
        }
        return EmptySet.INSTANCE;
    }
}
