/*
 * Draws the browser's address bar as a rounded, bordered row that switches between two modes read
 * from searchState. Outside search, it shows a security icon and the navigator's current URL,
 * styled by whether the page is still loading, and tapping the row runs EnterSearchAction. In
 * search mode, it shows an editable single-line field whose edits go to both textFieldValue and
 * query; pressing Go navigates to the query and leaves search. searchState must hold a
 * SearchUiState and navigator.loading must hold a Boolean, or the casts throw.
 */
package app.web

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import browser.utils.AppConfig as AppSettings
import browser.utils.SearchEngine
import app.url.formatUrl
import com.daldaro.browser.R
import com.daldaro.browser.ui.search.SearchViewModel
import com.daldaro.browser.ui.web.WebViewNavigator

/**
 * Holds only references to state owned by the caller. Each recomposition reads searchState,
 * navigator.loading and the URL afresh, so the bar follows changes made elsewhere.
 */
class SearchBarContent(
    private val viewModel: SearchViewModel,
    private val searchState: MutableState<*>,
    private val navigator: WebViewNavigator,
    private val focusRequester: FocusRequester,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val keyboardController: SoftwareKeyboardController?,
    private val query: MutableState<String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(modifier = Modifier.wrapContentSize(Alignment.Center)) {
            // Fixed 36dp height with a 1dp border in the theme's onPrimaryContainer color and 16dp
            // rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .border(1.dp, MaterialTheme.colorScheme.onPrimaryContainer, RoundedCornerShape(16.dp))
            ) {
                // The whole row is the tap target. EnterSearchAction ignores taps while search is
                // already active, so tapping in search mode does not re-enter search.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .clickable(onClick = EnterSearchAction(viewModel, searchState))
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val isInSearch =
                        (searchState.value as com.daldaro.browser.ui.search.SearchViewModel.SearchUiState).isInSearch
                    val loading = navigator.loading
                    // Loading wins over the scheme check: while a page loads, the icon is always
                    // Info in gray, whatever the URL.
                    if (!isInSearch) {
                        val icon =
                            if (loading.value as Boolean) Icons.Filled.Info else {
                                if ((navigator.url() ?: "").startsWith("https")) Icons.Filled.Lock else Icons.Filled.Info
                            }
                        val iconTint =
                            if (loading.value as Boolean) Color.Gray else {
                                // The tint follows the same rule as the icon: one fixed color for
                                // https pages and another for all the rest.
                                if ((navigator.url() ?: "").startsWith("https")) Color(
                                    0xFF1B873F
                                ) else Color(0xFF9BA1A6)
                            }
                        Icon(
                            imageVector = icon,
                            modifier = Modifier.size(16.dp),
                            tint = iconTint,
                            contentDescription = "security status"
                        )
                    } else {
                        // In search mode, the leading icon depends only on whether
                        // AppSettings.ipProvider equals SearchEngine.GOOGLE.
                        val iconRes =
                            if (AppSettings.ipProvider == SearchEngine.GOOGLE) R.drawable.qr_code_scanner_24px else R.drawable.arrow_back_24px
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = "Search",
                            tint = Color.DarkGray,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // This is the same check as isInSearch above, read again from searchState.
                    if (!(searchState.value as com.daldaro.browser.ui.search.SearchViewModel.SearchUiState).isInSearch) {
                        if (loading.value as Boolean) {
                            // Scheme is styled separately; the rest of the URL follows "://"
                            Text(
                                text = (navigator.url() ?: "").substringBefore("://"),
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium.copy(color = Color.Gray, textDecoration = TextDecoration.LineThrough)
                            )
                            // What follows the scheme; "" while the URL has none.
                            Text(
                                text = "://${(navigator.url() ?: "").substringAfter("://", "")}",
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        } else {
                            // After loading, the URL passes through formatUrl, with a null URL
                            // handed over as the empty string. Through weight, this Text takes the
                            // remaining width and ellipsizes on overflow.
                            Text(
                                text = formatUrl(navigator.url() ?: ""),
                                modifier = Modifier.weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    } else {
                        // onValueChange keeps two copies in step: textFieldValue holds the full
                        // value, including selection, for the field, while query holds just the
                        // text used on Go. The focusRequester is attached here so whoever owns it
                        // can focus this field.
                        BasicTextField(
                            value = textFieldValue.value,
                            onValueChange = {
                                textFieldValue.value = it
                                query.value = it.text
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            singleLine = true,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go, showKeyboardOnFocus = true),
                            keyboardActions = KeyboardActions(onGo = {
                                keyboardController?.hide()
                                if (query.value.isNotBlank()) {
                                    // Go always hides the keyboard, but a blank or empty query
                                    // does nothing more and search mode stays on. Otherwise, the
                                    // raw query text goes to navigateTo first, and then search
                                    // mode ends.
                                    navigator.navigateTo(query.value)
                                    viewModel.exitSearch()
                                }
                            }))
                    }
                }
            }
        }
    }
}
