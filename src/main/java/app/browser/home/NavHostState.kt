package app.browser.home

import androidx.navigation.NavHostController

/**
 * The navigation graph's controller, with the route changes that the screens and the actions of
 * this package ask for. The graph's composable supplies the callbacks.
 */
class NavHostState(
    @JvmField val navController: NavHostController,
    @JvmField val onGossipClick: () -> Unit,
    @JvmField val onSearchClick: () -> Unit,
    @JvmField val onSettingClick: () -> Unit,
    @JvmField val onDownloadClick: () -> Unit,
    @JvmField val onPageClick: () -> Unit,
    @JvmField val onShortsClick: () -> Unit,
    @JvmField val onWebClick: (String?) -> Unit,
    @JvmField val onBackClick: (String) -> Unit
) {
    /**
     * Each call pushes a new back-stack entry. Navigating to the same route twice leaves two
     * entries.
     */
    fun navigateToRoute(route: String) {
        navController.navigate(route)
    }
}
