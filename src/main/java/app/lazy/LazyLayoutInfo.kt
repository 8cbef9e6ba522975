package app.lazy

/**
 * Every property must be supplied by the implementation, because none has a default.
 */
interface LazyLayoutInfo {
    val contentPadding: Int

    val spacing: Int

    val orientation: w.S_2

    val viewportStartOffset: Int

    val itemCount: Int

    val firstVisibleIndex: Int

    val lastVisibleIndex: Int

    val layoutId: Long

    val visibleItems: List<B.m_2>
}
