/*
 * Maps a grid index to an ItemChip for the matching item of the group, passing the click callback
 * through unchanged.
 */
package app.browser.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem

/** Cell content for [ItemGrid]. */
internal class ItemChipContent(
  private val group: IndexGroup,
  private val onItemClick: (IndexItem) -> Unit
): @Composable (Int) -> Unit {
  @Composable
  override fun invoke(index: Int) {
    // group.list is read at composition time, so the index is valid only while it stays below the
    // list's size.
    ItemChip(
      item = group.list[index],
      onClick = onItemClick,
      modifier = Modifier
    )
  }

}
