/*
 * Fills the top app bar's action row with a menu button that is shown only outside search mode.
 * Each tap launches SheetExpandCoroutine in the given scope, so successive taps alternate the
 * sheet between expanded and partially expanded according to sheetValue.
 */
package app.web

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daldaro.browser.ui.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class TopAppBarContent(
    private val searchState: MutableState<*>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetValue: MutableState<SheetValue>
) :
    @Composable ((RowScope) -> Unit) {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // searchState must hold a SearchUiState, or the cast throws. The RowScope argument is not
        // used.
        if (!(searchState.value as com.daldaro.browser.ui.search.SearchViewModel.SearchUiState).isInSearch) {
            IconButton(onClick = {
                scope.launch(block = SheetExpandCoroutine(sheetState, sheetValue))
            }) {
                Icon(
                    imageVector = Icons.Default.Menu,
                    contentDescription = null
                )
            }
        }
    }
}
