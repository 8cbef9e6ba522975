/*
 * Builds the search screen: a top bar with a back button and the search field, and below it
 * suggestions from the view model's uiState. The query string, field value and focus requester are
 * remembered here and passed down, so the field and the suggestion list edit the same state. Once
 * composed, it focuses the field and shows the keyboard. The back button calls onDismiss, and a
 * submitted or tapped query reaches onQueryChange.
 */
package com.daldaro.browser.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import browser.utils.AppConfig
import kotlinx.coroutines.delay
import suggestion.SearchSuggestionList

/**
 * Both callbacks default to doing nothing, and viewModel() takes the instance from the nearest
 * ViewModelStoreOwner, so recomposition reuses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(onQueryChange: (String) -> Unit = {}, onDismiss: () -> Unit = {}, viewModel: SearchViewModel = viewModel()) {
    // This scope is cancelled when SearchScreen leaves the composition; the back button launches
    // its dismiss call in it.
    val coroutineScope = rememberCoroutineScope()
    // Holds the plain query string sent on the Go action; typing and a suggestion fill update it.
    val queryState = remember { mutableStateOf("") }
    // Carries the text plus cursor position for the field; queryState must be set alongside it, as
    // the fill handler does.
    val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each new uiState emission recomposes the screen and refreshes the suggestion list.
    val uiState by viewModel.uiState.collectAsState()

    // Focus the search field shortly after the screen opens
    LaunchedEffect(Unit) {
        delay(100)
        // requestFocus needs the requester already attached by the field in the top bar, and the
        // short delay leaves time for that.
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Fill places the cursor at the end, e.g. "kotlin" gets TextRange(6); it does not reload
    // suggestions. A tapped suggestion is searched with the selected engine.
    Box {
        // The Scaffold's paddingValues, built from the status bar insets and the top bar, are
        // applied to the list so it starts below the bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { SearchBarContent(queryState, keyboardController, onQueryChange, focusRequester, textFieldValue, viewModel) },
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primaryContainer)
                        .statusBarsPadding()
                        .padding(bottom = 6.dp)
                        .height(45.dp),
                    navigationIcon = { ClearButtonContent(coroutineScope, onDismiss) },
                    expandedHeight = 50.dp,
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        scrolledContainerColor = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                )
            },
            contentWindowInsets = WindowInsets.statusBars,
            content = { paddingValues ->
                SearchSuggestionList(
                    modifier = Modifier.padding(paddingValues),
                    showSuggestions = true,
                    onFillQuery = { textFieldValue.value = TextFieldValue(it, TextRange(it.length)); queryState.value = it },
                    suggestions = uiState.searchSuggestionList,
                    onItemClick = { onQueryChange(AppConfig.ipProvider.buildUrl(it)) }
                )
            }
        )
    }
}
