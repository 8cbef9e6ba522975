package app.web

import androidx.compose.material3.SnackbarHostState as C2_2
import app.download.ui.Navigator as LockStateHolder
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
 * created view is stored in webView, and each url/keyword pair is recorded in its own launched
 * coroutine.
 */
internal fun WebScreenScaffold(
    url: String,
    navigator: LockStateHolder,
    webView: MutableState<View?>,
    webViewNavigator: WebViewNavigator,
    onPageFinished: () -> Unit,
    state: C2_2,
    scope: CoroutineScope
): @Composable (PaddingValues) -> Unit = { padding ->
    WebViewRoute(
        url,
        navigator,
        Modifier.fillMaxSize().padding(padding),
        { view: View -> webView.value = view },
        { pageUrl: String?, keyword: String? ->
            scope.launch { LoadSearchEffect(pageUrl, keyword) }
        },
        webViewNavigator,
        { onPageFinished() },
        state,
    )
}
