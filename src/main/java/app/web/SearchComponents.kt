/*
 * Builds the address-bar pieces of the web screen: loadUrl sends a submitted url to the navigator
 * and ends search mode, SearchBar draws back, address and menu controls whose address tap enters
 * search mode, and Toolbar lays out an optional icon, a clickable title block and item buttons.
 */
@file:JvmName("SearchComponents")

package app.web

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download.ui.DownloadViewModel
import com.daldaro.browser.ui.search.SearchViewModel
import com.daldaro.browser.ui.web.WebViewNavigator

/** Opens what was submitted in the page and leaves search mode. */
fun loadUrl(
    navigator: WebViewNavigator,
    viewModel: SearchViewModel,
    textState: MutableState<*>,
    otherState: MutableState<*>,
    url: String,
) {
    navigator.navigateTo(url)
    viewModel.exitSearch()
}

/** A bar with a back button, the url (or the hint) that enters search mode when tapped, and a menu button. */
@Composable
fun SearchBar(
    url: String,
    downloadViewModel: DownloadViewModel,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    onMenu: () -> Unit,
    enabled: Boolean = true,
    config: SearchBarConfig = SearchBarConfig(),
    viewModel: SearchViewModel = viewModel(),
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With enabled false, both icon buttons and the address tap do nothing.
        IconButton(onClick = onBack, enabled = enabled) {
            Icon(Icons.Default.ArrowBack, contentDescription = "Back")
        }
        // This 16 dp icon is decorative: a null content description keeps screen readers from
        // announcing it.
        Icon(Icons.Default.Search, contentDescription = null, modifier = Modifier.size(16.dp))
        // The hint replaces only an empty url, so a blank one such as " " is shown as it is.
        Text(
            text = url.ifEmpty { config.hint },
            maxLines = 1,
            modifier = Modifier.weight(1f).clickable(enabled = enabled) {
                // The view model enters search mode before onSearch runs, so the callback already
                // sees that state.
                viewModel.enterSearch()
                onSearch()
            },
        )
        IconButton(onClick = onMenu, enabled = enabled) {
            Icon(Icons.Default.Menu, contentDescription = "Menu")
        }
    }
}

/** A row with an icon, a title and subtitle, and one button per item; a button hands its item to onAction. */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    icon: Bitmap? = null,
    enabled: Boolean = true,
    onClick: (String) -> Unit = {},
    items: List<String> = emptyList(),
    extraItems: List<String> = emptyList(),
    onAction: (String) -> Unit = {},
) {
    // Items come before extraItems in one row of buttons, and a string found in both lists gives
    // two buttons that hand the same text to onAction.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Image(icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        // weight(1f) gives the title block whatever width the icon and buttons leave, and a tap
        // hands the title itself to onClick.
        Column(modifier = Modifier.weight(1f).clickable(enabled = enabled) { onClick(title) }) {
            Text(title, maxLines = 1)
            // An empty subtitle adds no second line, so the title stands alone.
            if (subtitle.isNotEmpty()) Text(subtitle, maxLines = 1)
        }
        (items + extraItems).forEach { item ->
            TextButton(onClick = { onAction(item) }, enabled = enabled) { Text(item) }
        }
    }
}
