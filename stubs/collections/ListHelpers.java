package collections;

/** Stand-in for a disguised name of kotlin.collections.CollectionsKt (see IterableUtils). */
public final class ListHelpers extends IterableUtils {
}
