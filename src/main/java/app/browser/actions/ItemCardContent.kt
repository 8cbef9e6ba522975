/*
 * Renders one grid cell as an ItemCard for the item at the given index of the group's list, with a
 * fixed icon size of 50.
 */
package app.browser.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem

/** Cell content for [ItemGrid]. */
internal class ItemCardContent(
  private val group: IndexGroup,
  private val onItemClick: (IndexItem) -> Unit,
): @Composable (Int) -> Unit {
  @Composable
  override fun invoke(index: Int) {
    // The index must be below group.list.size, or the lookup throws.
    ItemCard(
      item = group.list[index],
      onClick = onItemClick,
      iconSize = 50,
      modifier = Modifier
    )
  }
}
