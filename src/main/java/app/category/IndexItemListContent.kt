/*
 * Draws the lazy-list entry at one index as an ItemRow followed by a divider, with a new
 * IndexItemClickAction bound to that item, the view model and the navigator.
 */
package app.category

import material3.Dividers
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldaro.browser.data.IndexItem
import app.browser.home.RouteNavigator
import settings.SettingsStore

class IndexItemListContent(
    val items: List<IndexItem>,
    val viewModel: SettingsStore,
    val navigator: RouteNavigator
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        val itemScope = scope as LazyItemScope
        val position = (index as Number).toInt()
        val itemComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        val dirty = if ((changedFlags and 6) == 0) {
            (if (itemComposer.changed(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // Same skip test as CategoryGroupItem: with caller flags 128 and both scope and index
        // unchanged, dirty becomes 128 or 2 or 16 = 146, and the body is skipped while the
        // composer is skipping.
        if (((if ((changedFlags and 0x30) == 0) dirty or (if (itemComposer.changed(position)) 32 else 16) else dirty) and 0x93) == 146 && itemComposer.skipping) {
            itemComposer.skipToGroupEnd()
        } else {
            // position must lie inside items, so the count given to the lazy list has to match
            // this list or the lookup throws IndexOutOfBoundsException.
            val item = items[position]
            itemComposer.startReplaceGroup(996075666)
            ItemRow(item, IndexItemClickAction(viewModel, item, navigator), itemComposer, 0)
            // The divider runs after every row, the last one included.
            Dividers.horizontalDivider(Modifier.padding(vertical = 8.dp), 0.0f, 0L, itemComposer, 6, 6)
            itemComposer.endReplaceGroup()
        }
        return Unit
    }
}
