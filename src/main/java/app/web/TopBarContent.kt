/*
 * Draws the top bar's back button at 45dp height. Each tap launches a new NavigateUpCoroutine in
 * the caller's scope, which leaves search mode if it is active and otherwise asks the navigator to
 * go back.
 */
package app.web

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldaro.browser.ui.search.SearchViewModel
import com.daldaro.browser.ui.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TopBarContent(
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel,
    private val navigator: WebViewNavigator,
    private val searchState: MutableState<*>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The button is shown in both modes; what it does is decided at tap time from the current
        // searchState, not at composition.
        IconButton(
            onClick = {
                scope.launch(block = NavigateUpCoroutine(viewModel, navigator, searchState))
            },
            modifier = Modifier.height(45.dp)
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}
