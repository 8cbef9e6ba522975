package navhost

import androidx.navigation.NavHostController

/** Holds the app's navigation controller for code that navigates from outside the graph's composable. */
class AppNavigator(@JvmField val controller: NavHostController)
