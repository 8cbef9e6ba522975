/*
 * Turns a grid index into an ItemRow for the group's item at that position and forwards taps to
 * the given callback.
 */
package app.browser.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem

/** Cell content for [ItemGrid]. */
internal class ItemRowContent(
  private val group: IndexGroup,
  private val onItemClick: (IndexItem) -> Unit
): @Composable (Int) -> Unit {
  @Composable
  override fun invoke(index: Int) {
    // An index at or past group.list.size makes this lookup throw.
    ItemRow(
      modifier = Modifier,
      item = group.list[index],
      onClick = onItemClick
    )
  }
}
