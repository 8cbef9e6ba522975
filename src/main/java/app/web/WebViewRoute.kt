/*
 * Wraps WebScreen in a navigation host of its own, with one route pattern taking a url argument,
 * and passes WebScreen a NavigationHolder built on that host's controller.
 */
@file:JvmName("WebViewRouteScreen")

package app.web

import android.net.Uri
import android.view.View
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
 * Hosts a single web screen inside its own NavHost; each entry shows the page of its {url} argument
 * (the url parameter for an entry without one).
 */
@Composable
fun WebViewRoute(
    url: String,
    downloadViewModel: DownloadViewModel,
    modifier: Modifier,
    onPageView: (View) -> Unit,
    onPageTitle: (String?, String?) -> Unit,
    navigator: WebViewNavigator,
    onPageFinished: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    val navController = rememberNavController()
    // Keyed on navController, so the same holder survives recomposition and is rebuilt only if the
    // controller changes.
    val navigationHolder = remember(navController) {
        NavigationHolder(navController)
    }

    val startDestination = "web_view_route/" + Uri.encode(url)

    // All four transitions are None, so switching between entries, forward or back, happens
    // instantly.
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
                // WebScreen receives the same navigator, callbacks and holder for every entry, so
                // only the URL differs between back-stack entries.
                WebScreen(
                    it.arguments?.getString("url") ?: url,
                    downloadViewModel,
                    navigator,
                    onPageFinished,
                    onPageTitle,
                    onPageView,
                    snackbarHostState,
                    navigationHolder,
                )
            }
        }
    )
}
