/*
 * Builds the browser's NavHost from the view models it gathers and one shared NavHostState. The
 * route lambdas and the graph builder all receive that same state, so every route change the
 * screens ask for goes through one controller.
 */
@file:JvmName("BrowserNavGraph")

package app.browser.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.download.ui.DownloadViewModel
import app.home.HomeRequestBuilder
import app.render.TextUtils
import app.web.ActionCallback
import app.web.NavConfigLambda
import app.web.SetupCallback
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.ui.gossip.GossipViewModel
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel
import settings.SettingsStore

/**
 * Shorter names for the transition lambda types that NavHost takes, so the casts below stay
 * readable.
 */
private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/**
 * The browser's navigation graph: a NavHost starting at main_route with every route of
 * AppNavGraph, and the NavHostState whose callbacks the screens and route actions call. The
 * deep-link id (allin://bobo.wn.msss/<id>) and the downloads view model come from the caller.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BrowserNavGraph(id: String?, modifier: Modifier?, navigator: DownloadViewModel?) {
    // The controller is remembered on the current composer, so it lasts across recompositions.
    val navController = TextUtils.rememberNavController(composer = currentComposer)
    val app: BrowserViewModel = viewModel()
    // A downloads view model passed in by the caller takes precedence; otherwise one comes from
    // viewModel() for the current owner.
    val downloads: DownloadViewModel = navigator ?: viewModel()
    val settings: SettingsStore = viewModel()
    val hotShorts: HotShortsViewModel = viewModel()
    val gossip: GossipViewModel = viewModel()
    // Keyed on navController, so the state and its callbacks are built once and rebuilt only for a
    // new controller.
    val nav = remember(navController) {
        // lateinit lets the callbacks refer to the state they are passed into; they read it only
        // when invoked, which is after the assignment.
        lateinit var state: NavHostState
        state = NavHostState(
            navController,
            onGossipClick = { NavigateUpAction(state, 0).invoke() },
            onSearchClick = { SearchRouteAction(state, 0).invoke() },
            onSettingClick = { SettingRouteAction(state, 0).invoke() },
            onDownloadClick = { state.navigateToRoute("download_route") },
            onPageClick = { ActionCallback(2, state).invoke(null) },
            onShortsClick = { navController.popBackStack("main_route", false) },
            onWebClick = { url -> if (url != null) RouteNavigator(state, 0).invoke(url) },
            onBackClick = { NavigateUpAction(state, 0).invoke() }
        )
        state
    }
    // A null modifier falls back to a plain Modifier; no popExitTransition is given, so NavHost's
    // default is used for it.
    NavHost(
        navController = navController,
        startDestination = "main_route",
        modifier = modifier ?: Modifier,
        enterTransition = NavConfigLambda(0) as Enter,
        exitTransition = HomeRequestBuilder(2) as Exit,
        popEnterTransition = SetupCallback(1) as Enter,
        builder = AppNavGraph(app, downloads, settings, hotShorts, gossip, nav) as NavGraphBuilder.() -> Unit
    )
}
