/*
 * Builds the web screen's bottom bar as a ColumnScope composable lambda: one row of back, forward,
 * reload and more buttons wired to the WebViewNavigator and the sheet. Reload also hides the
 * sheet, and more calls onMoreClick before toggling the sheet through PartialExpandEffect. Both
 * sheet calls suspend, so they run in the passed scope rather than in the click handler.
 */
package app.web

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldaro.browser.ui.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Returns the content instead of drawing it, so the caller chooses where it goes.
 * navigationBarsPadding keeps the row above the system navigation bar. Each weight(1f) gives a
 * button a quarter of the row's width, for example 90dp each on a 360dp row, and fillMaxHeight
 * stretches it to the row's 64dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun WebScreenContent(
    navigator: WebViewNavigator,
    scope: CoroutineScope,
    sheetState: SheetState,
    onMoreClick: () -> Unit,
    sheetValueState: MutableState<SheetValue>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One row of four equally weighted, flat buttons
        Row(
            modifier = Modifier.height(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The three zero elevations cover the default, pressed and focused states, and
            // RoundedCornerShape(0) makes the corners square. With 20dp of vertical padding on
            // each side, the 64dp height leaves 24dp for the content.
            Button(
                onClick = { navigator.navigateBack() },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                shape = RoundedCornerShape(0),
                colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.surfaceContainerHigh, MaterialTheme.colorScheme.onSurfaceVariant),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                contentPadding = PaddingValues(30.dp, 20.dp, 30.dp, 20.dp),
                content = WebBottomBarContent.back,
            )
            // Styled like the back button; navigateForward is a plain call that leaves the sheet
            // unchanged.
            Button(
                onClick = { navigator.navigateForward() },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                shape = RoundedCornerShape(0),
                colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.surfaceContainerHigh, MaterialTheme.colorScheme.onSurfaceVariant),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                contentPadding = PaddingValues(30.dp, 20.dp, 30.dp, 20.dp),
                content = WebBottomBarContent.forward,
            )
            // reload runs first and synchronously; only hide() needs the coroutine. The padding of
            // 28dp and 18dp is 2dp less per side than on the other buttons, which leaves 28dp of
            // content height instead of 24dp.
            Button(
                onClick = {
                    navigator.reload()
                    scope.launch { sheetState.hide() }
                },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                shape = RoundedCornerShape(0),
                colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.surfaceContainerHigh, MaterialTheme.colorScheme.onSurfaceVariant),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                contentPadding = PaddingValues(28.dp, 18.dp, 28.dp, 18.dp),
                content = WebBottomBarContent.refresh,
            )
            // PartialExpandEffect reads sheetValueState when the coroutine runs. A
            // PartiallyExpanded sheet then expands, and any other value makes it partially expand;
            // onMoreClick has already run by that point.
            Button(
                onClick = {
                    onMoreClick()
                    scope.launch { PartialExpandEffect(sheetValueState, sheetState) }
                },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                shape = RoundedCornerShape(0),
                colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.surfaceContainerHigh, MaterialTheme.colorScheme.onSurfaceVariant),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                contentPadding = PaddingValues(30.dp, 20.dp, 30.dp, 20.dp),
                content = WebBottomBarContent.more,
            )
        }
    }
}
