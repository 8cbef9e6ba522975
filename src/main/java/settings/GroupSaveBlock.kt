package settings

import app.browser.home.IndexDataCacheLoader
import app.splash.loadIndexRemoteData
import com.daldaro.browser.ui.category.CategoryUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the group with the given id as the category page's selection, among the index groups
 * (cached for ten seconds, else fetched).
 */
class GroupSaveBlock(
    private val store: SettingsStore,
    private val groupId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A cached index wins; only a cache miss (null) fetches the groups remotely.
        val groups = IndexDataCacheLoader()() ?: loadIndexRemoteData()
        // An id not among the groups leaves the selection null.
        store.uiState.value = CategoryUiState(groups, groups.firstOrNull { it.id == groupId })
    }
}
