package app.web

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LoadSearchEffect(url, title) as a launchable block (CoroutineLauncher launches it). */
class LoadSearchEffect(
    private val url: String?,
    private val title: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation runs LoadSearchEffect with the url and title fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        LoadSearchEffect(url, title)
    }
}
