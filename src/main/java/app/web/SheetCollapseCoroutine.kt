/*
 * Coroutine body that settles the sheet at its partially expanded state; partialExpand suspends
 * until the sheet gets there.
 */
package app.web

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterial3Api::class)
class SheetCollapseCoroutine(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    constructor(sheetState: SheetState, completion: Continuation<*>?) : this(sheetState)


    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.partialExpand()
    }
}
