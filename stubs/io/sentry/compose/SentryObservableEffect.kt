package io.sentry.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import io.sentry.Breadcrumb
import io.sentry.ITransaction
import io.sentry.Sentry

/**
 * Stand-in for the effect of sentry-compose's withSentryObservableEffect (sentry-compose is not a
 * dependency of the build): while the lifecycle is resumed, each destination the controller moves
 * to is recorded as a Sentry navigation breadcrumb when [breadcrumbs] holds, and opens a Sentry
 * transaction named after its route when [tracing] holds (finishing the one before). Disposing
 * the effect removes the observer and the listener.
 */
class SentryObservableEffect(
    private val navController: NavController,
    private val lifecycle: Lifecycle,
    private val breadcrumbs: State<Boolean>,
    private val tracing: State<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        var transaction: ITransaction? = null
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val route = destination.route ?: return@OnDestinationChangedListener
            if (breadcrumbs.value) {
                Sentry.addBreadcrumb(Breadcrumb.navigation(transaction?.name ?: "", route))
            }
            if (tracing.value) {
                transaction?.finish()
                transaction = Sentry.startTransaction(route, "navigation")
            }
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                navController.addOnDestinationChangedListener(listener)
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                navController.removeOnDestinationChangedListener(listener)
            }
        }
        lifecycle.addObserver(observer)
        return scope.onDispose {
            lifecycle.removeObserver(observer)
            navController.removeOnDestinationChangedListener(listener)
            transaction?.finish()
        }
    }
}
