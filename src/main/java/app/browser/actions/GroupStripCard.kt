/*
 * Builds a group card body with a header and a two-column grid of chips, each produced by
 * ItemChipContent from the item at its index. Unlike the other card bodies, it takes no modifier,
 * so the grid uses its own default. Rows are spaced 20dp apart instead of 4dp.
 */
package app.browser.actions

import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** Content of a group's Card. */
internal class GroupStripCard(
  private val group: IndexGroup,
  private val onHeaderClick: (groupId: Int) -> Unit,
  private val onItemClick: (IndexItem) -> Unit
): @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    Column(modifier = Modifier.padding(horizontal = 8.dp)) {
      Spacer(Modifier.height(10.dp))
      GroupHeader(
        modifier = Modifier,
        group = group,
        onHeaderClick = onHeaderClick
      )
      // The grid's modifier is left at its default because this card takes none. The total is the
      // list size, so cell indexes stay in range.
      ItemGrid(
        columns = 2,
        total = group.list.size,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        content = { ItemChipContent(group, onItemClick)(it) }
      )
    }
    // Trailing space is added after the column, outside its 8dp horizontal padding.
    Spacer(Modifier.height(10.dp))
  }
}
