package app.browser.actions

import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem

// The names the group card bodies (GroupGridCard, GroupListCard, GroupStripCard) use for a group's
// header and its item cells.

/** The group's header: icon, type name and "更多", which passes the group's id on. */
@Composable
internal fun GroupHeader(modifier: Modifier, group: IndexGroup, onHeaderClick: (Int) -> Unit) =
    renderGroupHeader(modifier, group, onHeaderClick)

/** A compact cell: the item's icon above its title. */
@Composable
internal fun ItemRow(modifier: Modifier, item: IndexItem, onClick: (IndexItem) -> Unit) =
    renderItemWithIcon(modifier, item, onItemClick = onClick)

/** A larger cell: the item's icon at iconSize dp beside its title and subtitle. */
@Composable
internal fun ItemCard(item: IndexItem, onClick: (IndexItem) -> Unit, iconSize: Int, modifier: Modifier) =
    renderItemWithSubtitle(modifier, item, iconSize.toFloat(), onClick)

/** A chip with the item's title. */
@Composable
internal fun ItemChip(item: IndexItem, onClick: (IndexItem) -> Unit, modifier: Modifier) =
    SuggestionChip(
        onClick = { onClick(item) },
        label = { Text(text = item.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier
    )
