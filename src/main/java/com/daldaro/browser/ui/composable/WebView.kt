package com.daldaro.browser.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.download.ui.DownloadViewModel
import app.web.HomeViewModel
import app.web.WebScreen
import com.daldaro.browser.ui.web.rememberWebViewNavigator

/**
 * A WEB bottom tab's page: the web screen for the tab's url inside the home screen. Leaving it
 * (back with no page history) runs autoBack; system back reaches it only when backHandlerEnabled.
 * Links it opens stay in this page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun webView(url: String, downloadViewModel: DownloadViewModel, autoBack: () -> Unit, backHandlerEnabled: Boolean, homeViewModel: HomeViewModel) {
    // Remembered, so one navigator and its page history survive recompositions.
    val navigator = rememberWebViewNavigator()
    // When disabled, system back is left to outer handlers.
    BackHandler(enabled = backHandlerEnabled) { autoBack() }
    // The empty lambdas make the screen's other events do nothing here. navigateTo keeps opened
    // links in this page.
    WebScreen(
        url, downloadViewModel, navigator, Modifier, {}, {}, {}, { _, _ -> },
        navigator::navigateTo, { autoBack() }, TopAppBarDefaults.pinnedScrollBehavior()
    )
}
