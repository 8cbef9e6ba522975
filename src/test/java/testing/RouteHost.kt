package testing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.browser.home.NavHostState

/**
 * A route's content, called with its scope, its back-stack entry, the composer and 0 as the
 * changed flags.
 */
typealias Route = (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit

/** A NavHost of the app's plain routes: those given show their content, the others their name. */
class RouteHost(start: String, routes: (NavHostState) -> Map<String, Route>) {
    /**
     * Set during the first composition; reading it before show has composed throws.
     */
    lateinit var nav: NavHostState

    /** Close it after the test: a composition left running keeps later tests from getting idle. */
    val scenario = ComposeHost.show {
        val controller = rememberNavController()
        // All the graph's callbacks are empty, so nothing here reaches the settings or other
        // screens through them.
        nav = remember { NavHostState(controller, {}, {}, {}, {}, {}, {}, {}, {}) }
        // Built once with nav, so each route's content keeps the same NavHostState.
        val contents = remember { routes(nav) }
        NavHost(controller, startDestination = start) {
            // Only these names exist in the graph; navigating to any other route fails.
            for (name in listOf("main_route", "setting_route", "set_lock_password", "desktop_icon_route", "download_route")) {
                composable(name) { entry ->
                    val content = contents[name]
                    if (content != null) content(this, entry, currentComposer, 0) else Text(name)
                }
            }
        }
    }

    fun route(): String? = nav.navController.currentBackStackEntry?.destination?.route
}
