package cache;

import java.io.File;
import java.util.Comparator;

/** Orders files by their last change, the oldest first. */
public final class FileOrderComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        // Elements must be Files or this throws ClassCastException. Long.compare cannot overflow.
        return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
    }
}
