/*
 * Renders the browser home screen as a vertically scrolling column. It puts a tappable search bar
 * at the top, then one block per entry of the UI state's home list, then a bottom spacer. The
 * instance itself is the composable content lambda that takes the scaffold's inner padding. It
 * reads uiState.value during composition, so a new state value recomposes it. Each group gets its
 * own click dispatcher and URL loader, built from the view model, the settings and the callbacks.
 */
package app.browser.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldaro.browser.BrowserHomeUiState
import com.daldaro.browser.BrowserViewModel
import app.compose.callbacks.ListenerDispatch
import browser.utils.SearchEngine
import settings.SettingsStore

class BrowserHomeContent(
   private val onSearchClick: () -> Unit,
   private val uiState: State<BrowserHomeUiState>,
   private val vm: BrowserViewModel,
   private val onQuerySubmit: (String) -> Unit,
   private val settings: SettingsStore,
   private val onMoreClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
   /**
    * Only the top inner padding is applied. The sides use a fixed 16dp, and the bottom inner
    * padding is ignored.
    */
   @Composable override fun invoke(innerPadding: PaddingValues) = Column(
      modifier = Modifier
         .padding(start = 16.dp, top = innerPadding.calculateTopPadding(), end = 16.dp)
         .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
   ){

   val ui=uiState.value
   // The bar always shows an empty query and only forwards taps to onSearchClick. The hint text is
   // chosen by whether the home provider equals SearchEngine.GOOGLE.
   renderSearchBar(
      Modifier.clickable { onSearchClick() },
      hint = if (ui.homeIpProvider == SearchEngine.GOOGLE) "内置VPN可连谷歌" else "搜索或输入网址",
      query = "",
      engine = ui.homeIpProvider
   )
   // A null home list renders no groups, which leaves just the search bar and the spacer.
   for(group in ui.homeList.orEmpty()){
      renderGroupByType(
         Modifier,
         group,
         ListenerDispatch(vm, 1, onQuerySubmit)::invoke,
         GroupUrlLoader(group, settings, onMoreClick, onQuerySubmit)::invoke
      )
   }
   Spacer(Modifier.height(16.dp))
   }
}
