/*
 * Renders the search field row inside a rounded, bordered box: the current engine's logo, a gap,
 * then a single-line text field. Text edits and the Go key are handled by objects built from the
 * caller's states and cast to the function types Compose expects. The caller owns queryState and
 * textFieldValue, so edits made here and writes made elsewhere on the screen share the same state.
 */
package com.daldaro.browser.ui.search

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import browser.utils.AppConfig
import browser.utils.SearchEngine
import com.daldaro.browser.R
import androidx.compose.foundation.text.KeyboardActionScope
import app.search.SearchKeyboardActions
import app.search.SearchStateCallback

/**
 * focusRequester is attached to the text field, so this must be composed before the caller calls
 * requestFocus on it; keyboardController may be null and is passed on unchanged to the Go handler.
 */
@Composable
fun SearchBarContent(queryState: MutableState<String>, keyboardController: SoftwareKeyboardController?, onQueryChange: (String) -> Unit, focusRequester: FocusRequester, textFieldValue: MutableState<TextFieldValue>, viewModel: SearchViewModel) {
    Column {
        // Full width and a fixed 36 dp tall, with a 1 dp outline in onPrimaryContainer and 16 dp
        // rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .border(1.dp, MaterialTheme.colorScheme.onPrimaryContainer, RoundedCornerShape(16.dp))
        ) {
            // Centered in the box, with 16 dp padding on each side and its children aligned to its
            // vertical center.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clickable { }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Logo of the currently selected search engine
                Icon(
                    painter = painterResource(if (AppConfig.searchEngine == SearchEngine.GOOGLE) R.drawable.ic_engine_google else R.drawable.ic_engine_bing),
                    contentDescription = "Search Engine",
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )
                // This is an 8 dp gap between the 16 dp logo and the field, and the field's
                // fillMaxWidth takes the rest of the row. The field shows textFieldValue and hands
                // each edit to a SearchStateCallback built from viewModel, textFieldValue,
                // queryState and 0. Because the field is controlled, typed text appears only once
                // that state is written.
                Spacer(modifier = Modifier.width(8.dp))
                // Go (SearchKeyboardActions) sends the query as a url when it is one, else as the
                // engine's search url; an empty query only hides the keyboard.
                BasicTextField(
                    value = textFieldValue.value,
                    onValueChange = @Suppress("UNCHECKED_CAST") (SearchStateCallback(viewModel, textFieldValue, queryState, 0) as (TextFieldValue) -> Unit),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = MaterialTheme.typography.bodyMedium,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go, showKeyboardOnFocus = true),
                    keyboardActions = KeyboardActions(onGo = @Suppress("UNCHECKED_CAST") (SearchKeyboardActions(keyboardController, onQueryChange, queryState) as KeyboardActionScope.() -> Unit)),
                    singleLine = true
                )
            }
        }
    }
}
