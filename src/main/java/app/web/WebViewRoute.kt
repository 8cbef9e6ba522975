package app.web

import android.net.Uri
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.download.ui.DownloadViewModel
import com.daldaro.browser.ui.web.WebViewNavigator

/**
 * Hosts a single web screen inside its own NavHost; the screen is always built from the url
 * parameter, not from the route argument.
 */
@Composable
fun WebViewRoute(
    url: String,
    downloadViewModel: DownloadViewModel,
    modifier: Modifier,
    onNavigate: (String) -> Unit,
    onDownload: (String, String) -> Unit,
    navigator: WebViewNavigator,
    onMoreClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    val navController = rememberNavController()
    // Keyed on the controller so the holder is rebuilt only when a new controller is remembered.
    val navigationHolder = remember(navController) {
        NavigationHolder(navController)
    }

    // The URL is encoded so its slashes and query characters stay inside the single {url} route
    // segment.
    val startDestination = "web_view_route/" + Uri.encode(url)

    // All transitions are None, so moving between destinations never animates.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        builder = {
            composable("web_view_route/{url}") {
                WebScreen(
                    url,
                    downloadViewModel,
                    navigator,
                    onMoreClick,
                    onDownload,
                    onNavigate,
                    snackbarHostState,
                    navigationHolder,
                )
            }
        }
    )
}
