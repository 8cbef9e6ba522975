/*
 * Composes nothing at all while showSuggestions is false; otherwise it fills the given modifier's
 * space with a lazy list that builds one row per string in suggestions. Each row hands its own
 * string to one of the two callbacks: the whole row goes to onItemClick through
 * SearchActionLambda, and the trailing icon button goes to onFillQuery.
 */
package suggestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.search.SearchActionLambda

/**
 * The search screen's suggestions, one row each: tapping the row submits the suggestion, and the
 * arrow at its end (pointing up into the field) fills the field with it instead.
 */
@Composable
fun SearchSuggestionList(
    modifier: Modifier,
    showSuggestions: Boolean,
    onFillQuery: (String) -> Unit,
    suggestions: List<String>,
    onItemClick: (String) -> Unit
) {
    // Returning before LazyColumn emits no node, so a hidden list leaves nothing behind in the
    // layout.
    if (!showSuggestions) return
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // No key is given, so rows are identified by position, and a string that appears twice in
        // the list gets two rows.
        items(suggestions) { suggestion ->
            @Suppress("UNCHECKED_CAST")
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = SearchActionLambda(onItemClick, 1, suggestion) as () -> Unit)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width the icon button leaves over, which keeps
                // the arrow at the row's end whatever the length of the text.
                Text(suggestion, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                // The inner button handles its own tap, so filling the field does not also fire
                // the row's submit.
                IconButton(onClick = { onFillQuery(suggestion) }) {
                    // The "Fill" description is the handle SearchRouteTest uses to find these
                    // buttons.
                    Icon(Icons.Default.ArrowBack, contentDescription = "Fill", modifier = Modifier.rotate(45f))
                }
            }
        }
    }
}
