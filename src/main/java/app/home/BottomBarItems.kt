package app.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.data.NavigationItem

/**
 * The bottom bar's items (what BottomBarPanel fills its surface with): one per tab, with its
 * drawable or its icon URL and its label; the tab at selectedIndex is marked. A tap runs
 * NavigationItemClick for its position.
 */
@Composable
fun setItems(items: List<NavigationItem>, selectedIndex: Int, browserViewModel: BrowserViewModel, tabSelection: TabSelectionHandler) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Positions start at 0 and match selectedIndex. If selectedIndex is outside the list, no
        // item is marked.
        items.forEachIndexed { position, item ->
            NavigationBarItem(
                selected = position == selectedIndex,
                onClick = NavigationItemClick(tabSelection, position, item, browserViewModel)::invoke,
                icon = {
                    val iconRes = item.iconRes
                    if (iconRes != null) {
                        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                    } else {
                        // Used only when iconRes is null. The image loads asynchronously, so the
                        // slot can be blank until the URL resolves.
                        AsyncImage(model = item.icon, contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                },
                label = { Text(item.label) }
            )
        }
    }
}
