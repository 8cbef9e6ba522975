package app.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composition.ComposableLambdas
import app.browser.home.NavHostState
import app.browser.home.NavigateUpAction
import app.browser.home.RouteNavigator
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem
import settings.GroupSaveBlock
import settings.SettingsStore

/**
 * The category page: the index groups as chips, the selected group's items below. A chip selects
 * its group; an item reports the tap and opens its url. A group id (the route's) is selected on
 * entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryScreen(settingsStore: SettingsStore, groupId: Int?, navHostState: NavHostState) {
    // Keyed on store and group id, so a new route id reselects. A null id leaves the current
    // selection as it is.
    LaunchedEffect(settingsStore, groupId) {
        if (groupId != null) GroupSaveBlock(settingsStore, groupId, null)(this)
    }
    val uiState = settingsStore.uiState
    // Remembered per NavHostState, so item rows get the same navigator across recompositions.
    val navigator = remember(navHostState) { RouteNavigator(navHostState, 0) }
    // With no group selected, the title is "" and the item list is empty.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.value.selected?.typeName ?: "") },
                navigationIcon = {
                    IconButton(onClick = NavigateUpAction(navHostState, 0)::invoke) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            LazyRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                // CategoryActions emits one chip per group into this LazyRow's scope.
                CategoryActions(uiState, 0, settingsStore).invoke(this)
            }
            // A missing selection or a missing list gives an empty column rather than an error.
            val items = uiState.value.selected?.list ?: emptyList()
            LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The count is items.size, so every index handed to the item content lies inside
                // items.
                items(items.size, itemContent = ComposableLambdas.composableLambdaInstance(-1580347043, true, IndexItemListContent(items, settingsStore, navigator)))
            }
        }
    }
}

/** One group's chip, marked when selected (called in compiled form by CategoryGroupItem). */
fun CategoryChip(group: IndexGroup, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) {
        // The end padding spaces neighbouring chips apart in the row.
        FilterChip(selected = selected, onClick = onClick, label = { Text(group.typeName) }, modifier = Modifier.padding(end = 8.dp))
    }

/** One item's row: title and subtitle (called in compiled form by IndexItemListContent). */
fun ItemRow(item: IndexItem, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) {
        // With no subtitle, supportingContent is null and ListItem shows only the headline.
        ListItem(
            headlineContent = { Text(item.title) },
            supportingContent = item.subTitle?.let { { Text(it) } },
            modifier = Modifier.clickable(onClick = onClick)
        )
    }

/** Runs composable content on the composer that a compiled-form caller hands over. */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    // A composable lambda takes the composer and a changed mask as extra arguments. The cast calls
    // it with the caller's composer and mask 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
