package settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.browser.home.LockPasswordOrAdClick
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.SecretData
import com.daldaro.browser.ui.category.CategoryUiState

/** The home index and category view model: the category page's groups and selection. */
class SettingsStore : ViewModel() {
    /**
     * Compose reads this state, so each new value redraws the category page.
     */
    val uiState: MutableState<CategoryUiState> = mutableStateOf(CategoryUiState())

    /** Shows the group's items. */
    suspend fun selectCategory(group: IndexGroup) {
        // copy keeps the groups list and changes only the selection.
        uiState.value = uiState.value.copy(selected = group)
    }

    /** Reports a tap on an item (its id and url); a failed report is only printed. */
    suspend fun openItem(id: String, url: String) {
        // Exceptions are caught here, so a failed report does not reach the caller's coroutine.
        try {
            ApiClient.getInstance().request(LockPasswordOrAdClick(id, 1, url), SecretData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
