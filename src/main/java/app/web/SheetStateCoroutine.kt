/*
 * Wraps PartialExpandEffect as a suspending block that takes a CoroutineScope, so a coroutine
 * launcher can run it with the sheet state and the shown-value state captured at construction.
 */
package app.web

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched part of the "more" click (ChainedAction): PartialExpandEffect. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateCoroutine(
    private val sheetState: SheetState,
    private val sheetValue: MutableState<SheetValue>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The shown value goes first, then the sheet state.
        PartialExpandEffect(sheetValue, sheetState)
    }
}
