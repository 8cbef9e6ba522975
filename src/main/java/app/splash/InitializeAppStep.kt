/*
 * Hands this splash initialisation step to the view model's home data load.
 */
package app.splash

suspend fun initializeAppStep(viewModel: SplashViewModel) {
    viewModel.loadHomeData()
}
