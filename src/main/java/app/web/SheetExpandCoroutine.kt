/*
 * Coroutine body that toggles the sheet: when sheetValue reads PartiallyExpanded it expands the
 * sheet, and otherwise it moves the sheet to the partial state.
 */
package app.web

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterial3Api::class)
class SheetExpandCoroutine(
    private val sheetState: SheetState,
    private val sheetValue: MutableState<SheetValue>
) : suspend (CoroutineScope) -> Unit {
    constructor(sheetState: SheetState, sheetValue: MutableState<SheetValue>, completion: Continuation<*>?) :
        this(sheetState, sheetValue)


    override suspend fun invoke(scope: CoroutineScope) {
        // The choice comes from the separate sheetValue state, not from sheetState itself, so it
        // is only as current as whoever writes sheetValue.
        if (sheetValue.value == SheetValue.PartiallyExpanded) {
            sheetState.expand()
        } else {
            sheetState.partialExpand()
        }
    }
}
