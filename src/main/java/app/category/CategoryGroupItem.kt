/*
 * Draws the category chip for one lazy-list index, reading the category from groups and the
 * current selection from categoryState each time it composes.
 */
package app.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.ui.category.CategoryUiState
import settings.SettingsStore

class CategoryGroupItem(
    val groups: List<IndexGroup>,
    val categoryState: MutableState<*>,
    val viewModel: SettingsStore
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
        // The body is skipped only when the masked flags equal 146 and the composer is skipping;
        // for example changed = 128 with scope and index unchanged gives 128 or 2 or 16 = 146,
        // while a changed scope (4) or index (32) breaks the match.
        if (((if ((changedFlags and 0x30) == 0) dirty or (if (itemComposer.changed(position)) 32 else 16) else dirty) and 0x93) == 146 && itemComposer.skipping) {
            itemComposer.skipToGroupEnd()
        } else {
            val category = groups[position]
            itemComposer.startReplaceGroup(995570831)
            // A null selection leaves every chip unselected; otherwise only the chip whose id
            // equals the selected id is marked.
            val isSelected = (categoryState.value as CategoryUiState).selected?.let { selected ->
                category.id == selected.id
            } ?: false
            CategoryChip(category, isSelected, CategorySelectAction(viewModel, category), itemComposer, 8)
            itemComposer.endReplaceGroup()
        }
        return Unit
    }
}
