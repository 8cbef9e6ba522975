package app.web

import androidx.compose.material3.SnackbarHostState
import app.download.ui.DownloadViewModel
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daldaro.browser.ui.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the scaffold body: the web view route padded by the scaffold's inner padding. The
 * created view is stored in webView, and each url/title pair is recorded in its own launched
 * coroutine.
 */
internal fun WebScreenScaffold(
    url: String,
    downloadViewModel: DownloadViewModel,
    webView: MutableState<View?>,
    webViewNavigator: WebViewNavigator,
    onPageFinished: () -> Unit,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope
): @Composable (PaddingValues) -> Unit = { padding ->
    WebViewRoute(
        url,
        downloadViewModel,
        Modifier.fillMaxSize().padding(padding),
        { view: View -> webView.value = view },
        { pageUrl: String?, title: String? ->
            scope.launch { LoadSearchEffect(pageUrl, title) }
        },
        webViewNavigator,
        { onPageFinished() },
        snackbarHostState,
    )
}
