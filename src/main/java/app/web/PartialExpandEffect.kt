package app.web

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun PartialExpandEffect(
    sheetValueState: MutableState<SheetValue>,
    sheetState: SheetState
) {
    // Only PartiallyExpanded goes to expand(); every other sheet value goes to partialExpand().
    when (sheetValueState.value) {
        SheetValue.PartiallyExpanded -> sheetState.expand()
        else -> sheetState.partialExpand()
    }
}
