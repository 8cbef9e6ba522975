@file:OptIn(ExperimentalFoundationApi::class)

package app.compose.shorts

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope

/** Where SideItems' content rests: closed, start items shown (or the head filling the row), end items shown (or the tail filling it). */
enum class SideAnchor { Start, StartFill, Center, End, EndFill }

/** The state of one SideItems row: the drag state SideItems attaches, with the scope it runs in. */
class SideScrollState(val scope: CoroutineScope) {
    /**
     * Both stay null until SideItems first attaches, so readers must check for null.
     */
    var dragState: AnchoredDraggableState<SideAnchor>? = null
        private set
    var dragScope: CoroutineScope? = null
        private set

    /**
     * Each call replaces both, so only the latest drag state and its scope are kept.
     */
    fun attach(scope: CoroutineScope, state: AnchoredDraggableState<SideAnchor>) {
        dragScope = scope
        dragState = state
    }
}
