package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Stand-in for a disguised name of kotlin.sequences.SequencesKt: asSequence(Iterator). */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence((Iterator<T>) iterator);
    }
}
