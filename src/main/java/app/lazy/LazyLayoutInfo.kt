/*
 * Declares a read-only view of a lazy layout's geometry: padding and spacing, scroll orientation,
 * the visible index range and the visible items' grid info.
 */
package app.lazy

interface LazyLayoutInfo {
    val contentPadding: Int

    val spacing: Int

    val orientation: androidx.compose.foundation.gestures.Orientation

    val viewportStartOffset: Int

    val itemCount: Int

    val firstVisibleIndex: Int

    val lastVisibleIndex: Int

    val layoutId: Long

    val visibleItems: List<androidx.compose.foundation.lazy.grid.LazyGridItemInfo>
}
