package app.web

import androidx.navigation.NavHostController
import navhost.AppNavigator

/** The web screen's navigation (navhost.AppNavigator) under the name the page routes use. */
open class WebRouteCallbacks(controller: NavHostController) : AppNavigator(controller)

/** The same navigation, as WebViewRoute builds it from its controller. */
class NavigationHolder(controller: NavHostController) : WebRouteCallbacks(controller)
